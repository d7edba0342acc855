package app.emoji.fragment.listener

import com.torvenia.qp.module_emoji.view.EmojiHomeFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 下拉刷新回调
 * 
 * 刷新时将表情主页 ViewModel 的加载标记设为 true。
 * 
 * @property fragment 表情主页 Fragment 实例
 */
class EmojiHomeRefreshListener(val fragment: EmojiHomeFragment) : OnRefreshListener {
    
    /**
     * 下拉刷新
     * 
     * @param it 下拉刷新容器
     */
    override fun onRefresh(`it`: RefreshLayout) {
        // This only sets the flag. It does not start or finish the refresh itself.
        fragment.viewModel.requestHome(true)
    }
}
