/*
 * Shows a tips dialog asking whether to watch an ad, then acts on the user's choice. Confirming
 * (-1) logs an event and shows the reward ad for this page key, cancelling (-2) only logs an
 * event, and any other result is ignored.
 */
package app.makepage.dialog

import app.common.lib.util.res.text.AppStrings
import app.makepage.module.page.ui.R
import scan.dialog.TipsDialog
import app.init3.EventDispatcher
import com.mc.cpyr.amazing.module_makepage.view.fragment.MakePageFragment

class AdTipsRunnable(
    val fragment: MakePageFragment,
    val pageKey: String
) : Runnable {
    override fun run() {
        val dialog = TipsDialog.newInstance(
            title = null,
            tips = AppStrings.getString(R.string.make_ad_tips_tx)
        )
        // The result is handled in the subscription when the dialog reports it, not inside run()
        // itself.
        dialog.showForResult(fragment.childFragmentManager, "MakeTipsDialogFragment")
            .subscribe { result ->
                // -1: confirmed, -2: cancelled
                when (result) {
                    -1 -> {
                        EventDispatcher.trackEvent("Z_photo_succeed_page_Watchad_popup_confirm")
                        MakePageFragment.showRewardAd(fragment, pageKey)
                    }
                    -2 -> {
                        EventDispatcher.trackEvent("Z_photo_succeed_page_Watchad_popup_cancel")
                    }
                    else -> {}
                }
            }
    }
}
