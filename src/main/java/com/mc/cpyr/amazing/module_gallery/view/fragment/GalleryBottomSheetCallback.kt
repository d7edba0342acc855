/*
 * Supplies a bottom-sheet callback whose slide and state-change hooks both do nothing, for the
 * gallery's multi-select sheet.
 */
package com.mc.cpyr.amazing.module_gallery.view.fragment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * 图片选择页面 bottomSheetCallback
 */
class GalleryBottomSheetCallback: BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

    override fun onStateChanged(bottomSheet: View, newState: Int) = Unit

}
