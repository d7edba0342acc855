/*
 * Provides a shared click handler that does nothing, for BaseQuickAdapter lists that only need
 * selection state.
 */
package gallery.preview.fragment

import android.view.View
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 空实现的 BaseQuickAdapter 点击回调。
 * 用于预览页里仅需选中/取消选中能力、不需要处理 item 点击的场景。
 */
object EmptyItemClickListener : ItemClickCallback {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 预览页只负责选中与取消选中，点击事件不触发任何逻辑。
    }
}
