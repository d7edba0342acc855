package app.emoji.fragment.listener

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.torvenia.qp.module_emoji.view.EmojiHomeFragment

/**
 * 加载更多回调
 * 
 * 加载更多时将表情主页 ViewModel 的加载标记设为 false。
 * 
 * @property fragment 表情主页 Fragment 实例
 */
class EmojiHomeLoadMoreListener(val fragment: EmojiHomeFragment) : OnLoadMoreListener {
    
    /**
     * 加载更多
     */
    override fun onLoadMore() {
        // Load-more clears the flag, which is the opposite of pull-to-refresh.
        fragment.viewModel.requestHome(false)
    }
}
