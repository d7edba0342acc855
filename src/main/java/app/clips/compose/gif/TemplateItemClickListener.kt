/*
 * Routes taps on the template list by itemType. A -1 row clears the selection, a 0 row picks a
 * template, and all other rows are ignored. Clearing logs a cancel event with the selected item's
 * id, or logs an error if nothing was selected. It then swaps in a list rebuilt by copyList and
 * posts TEMPLATE with its modelId to the activity model. Picking logs the chosen id and hands off
 * to fragment.onItemClick, which for vip items runs only from stepVip's callback.
 */
package app.clips.compose.gif

import android.view.View
import app.init3.EventDispatcher
import com.chad.library.adapter.base.listener.OnItemClickListener
import clips.model.ClipsListItem
import com.cc.bb.module_clips.ClipsType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.amazing.profile.ProfileStepUtils

class TemplateItemClickListener(private val fragment: ClipsTemplateFragment) : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Rows are read from the fragment's own adapter, not the adapter parameter, and position
        // indexes that list directly.
        val list =
            fragment.adapter.data as List<ClipsListItem>
        if (list[position].itemType == -1) {
            // 取消选择模板，通知埋点
            val current = list.find { it.selected }
            if (current != null) {
                EventDispatcher.dispatch(
                    "Z_videocreation_edit_template_choose_cancel",
                    mapOf("param" to current.id.toString())
                )
            } else {
                EventDispatcher.logError("Z_videocreation_edit_template_choose_cancel")
            }
            // The rebuilt list replaces the adapter data, and load-more is reset to complete
            // before TEMPLATE is posted.
            val data = fragment.fragmentModel.copyList(fragment.adapter.data, true)
            fragment.adapter.setList(data)
            fragment.adapter.loadMoreModule.loadMoreComplete();
            fragment.activityModel.postType(ClipsType.TEMPLATE, ClipsType.TEMPLATE.modelId);
            return
        }
        if (list[position].itemType != 0) return

        // 选择模板，通知埋点
        EventDispatcher.dispatch(
            "Z_videocreation_edit_template_choose",
            mapOf("param" to list[position].id.toString())
        )

        if (list[position].vip) {
            // Selection of a vip template continues only if stepVip invokes this callback.
            ProfileStepUtils.stepVip(fragment.requireContext(), fragment.viewLifecycleOwner) {
                fragment.onItemClick(adapter, view, position)
            }
        } else {
            fragment.onItemClick(adapter, view, position)
        }
    }
}
