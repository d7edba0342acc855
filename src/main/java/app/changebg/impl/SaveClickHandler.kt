/*
 * Handles the save click. It logs two events, then saves the sticker either at once or after an ad
 * dialog reports a CLOSE status.
 */
package app.changebg.impl

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ad.dialog.OpenAdDialog
import app.init3.AppSdk
import app.init3.EventDispatcher
import change.background.edit.ChangeBackgroundEditActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.launch

 class SaveClickHandler(private val activity: ChangeBackgroundEditActivity) :
    (View) -> Unit {
    override fun invoke(view: View) {
        EventDispatcher.logError("Z_backgroud_cutout_save_click")
        EventDispatcher.logError("Z_backgroud_save_page_show")
        val supportFragmentManager = activity.supportFragmentManager
        // Saving runs in the activity's lifecycle scope, so it is cancelled if the activity is
        // destroyed first.
        val consumer = AdCloseConsumer<AdStatus> {
            activity.lifecycleScope.launch {
                SaveStickerAction(activity).save()
            }
        }
        if (AppSdk.shouldSkipAd()) {
            // Skipping the ad passes CLOSE straight to the consumer, which takes the same save
            // path the dialog would trigger.
            consumer.accept(AdStatus.CLOSE)
        } else {
            val config = OpenAdDialog.AdConfig("bc_video", true, false, true)
            val wrappedConsumer = OpenAdDialog.StatusForwarder(consumer)
            val dialog = OpenAdDialog()
            dialog.config = config
            dialog.statusListener = wrappedConsumer
            // With this config the fragment tag becomes "AdDF#bc_video".
            dialog.show(supportFragmentManager, "AdDF#${config.adName}")
        }
    }
}
