/*
 * When run, shows a tips dialog with an empty title and the ad-tips text, in the child fragment
 * manager reached through owner. A positive-button result starts the ad unlock flow on owner.
 */
package app.preview.fusion

import app.base.lib.common.core.application.BaseApp
import app.feature.module.business.preview.R
import app.preview.dialog.PreviewTipsDialog
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewFusionFragment.FusionClickListener

class PreviewTipsRunnable(val owner: FusionClickListener) : Runnable {
    override fun run() {
        PreviewTipsDialog.newInstance(
            "",
            BaseApp.getString(R.string.preview_ad_tips_tx)
        )
            .showForResult(owner.`this$0`.childFragmentManager, "PreviewTipsDialogFragment")
            .subscribe { result ->
                when (result) {
                    // -1: positive button
                    -1 -> {
                        // Any other result, such as dismissing the dialog, leaves the content
                        // locked.
                        owner.showAdUnlock()
                    }
                }
            }
    }
}
