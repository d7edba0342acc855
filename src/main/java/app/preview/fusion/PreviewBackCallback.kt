/*
 * Handles the toolbar's back tap by logging the return event through EventDispatcher.logError,
 * then finishing the activity hosting the fragment.
 */
package app.preview.fusion

import app.init3.EventDispatcher
import com.mc.cpyr.amazing.common.widgets.CommonToolbar
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewFragment

class PreviewBackCallback(private val fragment: PreviewFragment) : CommonToolbar.ToolbarListenerAdapter() {
    override fun onBackClick() {
        EventDispatcher.logError("Z_photo_preview_page_return")
        fragment.requireActivity().finish()
    }
}
