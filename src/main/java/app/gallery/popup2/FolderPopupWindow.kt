/*
 * Shows the folder list as a full-width popup half the screen tall, holding a FolderAdapter built
 * from the given folders and dark-mode flag. The activity is held weakly. If the activity is
 * already gone during construction, no content, size or touch behaviour is set. On dismiss, the
 * activity window's alpha is set back to fully opaque and the optional dismissListener is
 * notified.
 */
package app.gallery.popup2

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.core.lib.util.screen.ScreenSize
import app.gallery.adapter.FolderAdapter
import app.gallery.model.FolderEntity
import app.resources.GalleryDrawableIds
import app.resources.GalleryLayoutIds
import app.resources.ViewIds
import java.lang.ref.WeakReference

class FolderPopupWindow(
    context: Activity,
    mediaFolderList: List<FolderEntity>,
    isToBeFocusableTouchable: Boolean,
    val isToBeDarkMode: Boolean
) : PopupWindow() {

    /**
     * A weak reference, so this popup does not keep the activity from being garbage collected.
     */
    var activityRef: WeakReference<Activity>
    lateinit var recycleView: RecyclerView
    lateinit var adapter: FolderAdapter
    var folders: List<FolderEntity>
    var dismissListener: DismissListener? = null

    init {
        activityRef = WeakReference(context)
        folders = mediaFolderList
        val activity = activityRef.get()
        if (activity != null) {
            val view =
                LayoutInflater.from(activity).inflate(GalleryLayoutIds.gallery_popwindow_folder, null)
            this.recycleView = view.findViewById(ViewIds.rv_main_imageFolders)
            recycleView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            this.adapter = FolderAdapter(activity, folders, isToBeDarkMode)
            recycleView.adapter = adapter
            val background = view.findViewById<RelativeLayout>(ViewIds.background_layout)

            // The background drawable is chosen by the same dark-mode flag that the adapter
            // receives.
            background.background = activity.resources.getDrawable(
                if (isToBeDarkMode) {
                    GalleryDrawableIds.gallery_shape_pop_window_folder_dark
                } else {
                    GalleryDrawableIds.gallery_shape_pop_window_folder
                }, null
            )

            contentView = view
            width = ScreenSize.getScreenWidth()
            height = (ScreenSize.getScreenHeight() * 0.5).toInt()
            // A non-null background, together with outside-touchable and focusable, lets a touch
            // outside the popup dismiss it.
            setBackgroundDrawable(ColorDrawable())
            isOutsideTouchable = true
            isFocusable = true
            // The interceptor is given this popup so it can act on the window it belongs to.
            setTouchInterceptor(TouchInterceptor(this))
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Opacity is restored and the listener called only while the activity is still reachable.
        // If it has been collected, dismissal stays silent.
        val activity = activityRef.get()
        if (activity != null) {
            val params = activity.window.attributes
            params.alpha = 1.0f
            activity.window.attributes = params
            if (dismissListener != null) {
                dismissListener!!.onDismiss()
            }
        }
    }

    interface DismissListener {
        fun onDismiss()
    }
}
