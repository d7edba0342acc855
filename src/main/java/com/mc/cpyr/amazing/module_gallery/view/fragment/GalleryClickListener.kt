/*
 * Handles two gallery clicks chosen by action code: 0 backs out with an empty result and 1 opens
 * the folder popup. The owner is cast to GalleryFragment in both branches, so it must be one.
 */
package com.mc.cpyr.amazing.module_gallery.view.fragment

import android.view.View
import androidx.core.view.ViewCompat
import java.util.ArrayList
import app.init3.EventTracker

class GalleryClickListener(
    val action: Int,
    val owner: Any,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                val fragment = owner as GalleryFragment
                if (fragment.isMultiple) {
                    EventTracker.logError("Z_photo_moreselect_page_return")
                } else {
                    EventTracker.logError("Z_photo_select_page_return")
                }
                // An empty list is sent as the result, so backing out reaches the caller as zero
                // selected paths.
                fragment.sendResult(ArrayList())
                if (fragment.isDismiss) {
                    fragment.dismissAllowingStateLoss()
                }
            }
            1 -> {
                val fragment = owner as GalleryFragment
                // Nothing happens when the popup is null; otherwise it drops below the back
                // button, dims the window and turns the arrow to -180, which
                // GalleryFragment.onDismiss turns back to 0.
                fragment.folderPopup?.apply {
                    showAsDropDown(fragment.binding.galleryBack, 0, 0)
                    // 设置半透明
                    fragment.requireActivity().window.attributes =
                        fragment.requireActivity().window.attributes.apply {
                            alpha = 0.6f
                        }
                    // 旋转下拉箭头
                    ViewCompat.animate(GalleryFragment.getBinding(fragment).downArrow).setDuration(300)
                        .rotation(-180f).start()
                }
            }
            else -> throw NullPointerException()
        }
    }
}
