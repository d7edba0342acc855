/*
 * Popup that lists folders through a FolderAdapter in a vertical RecyclerView, at full screen
 * width and 70% of screen height. It is focusable, and a tap outside closes it. Its dismiss resets
 * the activity window's alpha to fully opaque and then calls dismissListener, so any way of
 * closing it runs both steps.
 */
package app.folder.popup

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.folder.adapter.FolderAdapter
import app.changebg.main.folder.R
import app.ui.model.FolderEntity
import app.base.core.lib.util.screen.ScreenSize

class FolderPopupWindow(context: Activity, mediaFolderList: List<FolderEntity>): PopupWindow() {

    var activity: Activity
    var dismissListener: OnDismissListener? = null
    lateinit var recycleView: RecyclerView
    var folders: List<FolderEntity>
    lateinit var adapter: FolderAdapter

    init {
        activity = context
        folders = mediaFolderList
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.change_bg_popwindow_folder, null)
        recycleView = contentView.findViewById(R.id.rv_main_imageFolders)
        recycleView.layoutManager = LinearLayoutManager(activity)
        adapter = FolderAdapter(activity, folders)
        recycleView.adapter = adapter
        this.contentView = contentView
        width = ScreenSize.width()
        // For example, a 2000 px tall screen gives a popup 1400 px high.
        height = (ScreenSize.height() * 0.7).toInt()
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true
        // Close the popup when the user taps outside of it
        setTouchInterceptor { v, event ->
            if (event?.action == MotionEvent.ACTION_OUTSIDE) {
                // This calls the overridden dismiss, so the alpha reset and listener also run for
                // outside taps.
                dismiss()
                return@setTouchInterceptor true
            }
            false
        }
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    override fun dismiss() {
        super.dismiss()
        // The window attributes are read, changed and set back, because changing the copy alone
        // does not update the window.
        val lp = activity.window.attributes
        lp.alpha = 1.0f
        activity.window.attributes = lp
        dismissListener?.onDismiss()
    }

}
