/*
 * Handles the toolbar back button. It logs an event, then shows a confirmation tips dialog through
 * LifecycleTasks bound to the fragment, and finishes the hosting activity only when the dialog
 * reports the result -1.
 */
package app.makepage.dialog

import net.fandroidnc.pbctsfun.R
import scan.dialog.TipsDialog
import app.init3.EventDispatcher
import app.support.ui.base.helper.task.LifecycleTasks
import com.mc.cpyr.amazing.common.widgets.CommonToolbar
import com.mc.cpyr.amazing.module_makepage.view.fragment.MakePageFragment
import io.reactivex.rxjava3.kotlin.subscribeBy

class ToolbarBackListener(private val fragment: MakePageFragment) :
    CommonToolbar.ToolbarListenerAdapter() {
    override fun onBackClick() {
        EventDispatcher.logError("Z_photo_make_page_return")
        LifecycleTasks.withOwner(fragment).onLifecycle {
            val dialog = TipsDialog.newInstance(
                null,
                fragment.getString(R.string.make_back_tips_tx)
            )
            // The result arrives through an Rx subscription, so finishing happens later, in the
            // callback, not in onBackClick.
            dialog.showForResult(
                    fragment.childFragmentManager,
                    "MakeTipsDialogFragment"
                ).subscribeBy {
                    val result = it.toInt()
                    // Any result other than -1 leaves the page open.
                    if (result == -1) {
                        fragment.requireActivity().finish()
                    }
                }
        }
    }
}
