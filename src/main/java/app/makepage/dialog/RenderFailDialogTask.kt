/*
 * Shows a tips dialog with the render-failure title and tips text in the fragment's child fragment
 * manager, then reports which button the user pressed through EventDispatcher.logError.
 */
package app.makepage.dialog

import android.content.DialogInterface
import app.init3.EventDispatcher
import app.resource.ids.StringResources
import com.mc.cpyr.amazing.module_makepage.view.fragment.MakePageFragment
import io.reactivex.rxjava3.kotlin.subscribeBy
import scan.dialog.TipsDialog

class RenderFailDialogTask(val fragment: MakePageFragment) : Runnable {

    override fun run() {
        val renderFailTx = fragment.getString(StringResources.make_render_fail_tx)
        val renderFailTips = fragment.getString(StringResources.make_render_fail_tips_tx)
        val dialog = TipsDialog.newInstance(renderFailTx, renderFailTips)
        // Only the negative and positive button codes are reported; any other emitted value
        // matches no branch and is ignored.
        dialog.showForResult(fragment.childFragmentManager, "MakeTipsDialogFragment").subscribeBy { it: Int ->
            when (it) {
                DialogInterface.BUTTON_NEGATIVE ->
                    EventDispatcher.logError("Z_photo_make_page_fail_popup_cancel")
                DialogInterface.BUTTON_POSITIVE ->
                    EventDispatcher.logError("Z_photo_make_page_fail_popup_confirm")
            }
        }
    }

}
