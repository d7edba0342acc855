package app.module.common.core.helper

import android.view.View
import android.view.ViewGroup

/**
 * The award page's guide hint beside its action button; a plain helper: it shows nothing.
 */
class GuidePopup {
    /**
     * Its arguments are ignored and calling it has no effect.
     */
    fun showPopup(parent: ViewGroup, anchor: View, offsetX: Int, offsetY: Int) {}
}
