/*
 * Handles a thumbnail tap. It highlights the tapped position in the PhotoAdapter and publishes
 * that item's url and type to the shared view model's statusText and errorText.
 */
package app.changebg.impl

import android.view.View
import app.log.VLog
import app.folder.adapter.PhotoAdapter
import app.init3.EventTracker
import change.background.edit.ChangeBackgroundEditActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

private const val TAG = "magic:cam"

class PhotoItemClickListener(val activity: ChangeBackgroundEditActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        VLog.scoped(TAG).d("当前点击的是 " + position)
        // Tapping the item that is already selected skips event logging and any refresh.
        if (activity.lastPosition == position) return
        EventTracker.logError("Z_backgroud_cutout_photo_click")
        EventTracker.dispatch("Z_backgroud_cutout_photo_click", mapOf("from" to activity.items.get(position).type))
        (adapter as PhotoAdapter).selectedPosition = position
        activity.lastPosition = position
        // A full refresh redraws both the old and the new highlight.
        adapter.notifyDataSetChanged()

        activity.sharedViewModel.statusText.setValue(activity.items.get(position).url)
        activity.sharedViewModel.errorText.setValue(activity.items.get(position).type)
    }
}
