package app.emoji.fragment.listener

import android.view.View
import app.init3.EventDispatcher
import app.model2.EmojiHomeArrDto
import app.common.core.data.args.ArgumentsHolder
import app.scenes.startFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.torvenia.qp.module_emoji.view.EmojiHomeFragment

/**
 * 表情包页面点击监听器
 * 
 * 监听表情包列表的点击事件，跳转到表情列表页面。
 * 
 * @property fragment 表情主页 Fragment 实例
 */
class EmojiPageClickListener(val fragment: EmojiHomeFragment) : OnItemClickListener {
    
    /**
     * 处理列表项点击事件
     * 
     * @param adapter 适配器
     * @param view 点击的视图
     * @param position 点击的位置
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The index goes into fragment.adapter.data, not the adapter argument, so both must hold
        // the same list.
        val item: EmojiHomeArrDto = fragment.adapter.data[position]

        //统计代码
        val titleId = item.titleId
        if (titleId != null) {
            EventDispatcher.dispatch("Z_photo_emoji_page_compilation_click", mapOf("type" to titleId))
        }
        // The list page reads these values back from the shared store.
        val eventParams = ArgumentsHolder.getInstance()
        // Null fields are skipped rather than stored.
        item.titleId?.let { eventParams.put("titleId", it) }
        item.title?.let { eventParams.put("emojiTitle", it) }
        // The params are filled before navigating.
        fragment.requireContext().startFragment("/emoji/fm/list")
    }
}
