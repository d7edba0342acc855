/*
 * Reacts to ad status changes by the ordinal of AdStatus. Ordinal 5 marks the fragment loaded and
 * navigates to the output for pagePath. Ordinals 6 and 7 log an event and show AdTipsRunnable,
 * unless the fragment is already loaded.
 */
package app.makepage.dialog

import app.init3.EventDispatcher
import app.support.ui.base.helper.task.LifecycleTasks
import com.mc.cpyr.amazing.module_makepage.view.fragment.MakePageFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusCallback(
    private val fragment: MakePageFragment,
    private val pagePath: String
) : (AdStatus) -> Unit {
    override fun invoke(complete: AdStatus) {
        // Statuses are matched by their position in AdStatus
        if (complete.ordinal == 5) {
            fragment.isLoaded = true
            fragment.navigateToOutput(pagePath)
        } else if (complete.ordinal == 6 || complete.ordinal == 7) {
            // isLoaded is set at ordinal 5, so a later 6 or 7 shows no tips.
            if (!fragment.isLoaded) {
                EventDispatcher.logError("Z_photo_succeed_page_Watchad_popup_show")
                LifecycleTasks.withOwner(fragment).onLifecycle(AdTipsRunnable(fragment, pagePath))
            }
        }
    }
}
