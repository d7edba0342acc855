/*
 * Handles the get-reward button of the money task dialog. It logs the click, then asks AdManager
 * to load the "double_mfzs" ad on the dialog's child fragment manager. Depending on the reported
 * state, it logs a show event and attaches a VideoAdSourceCallback, closes the dialog with result
 * code -2, or shows an error toast.
 */
package app.dialog.handlers

import android.view.View
import android.widget.Toast
import app.init3.EventTracker
import app.base.di.AppComponentHolder
import app.lib.common.base.R
import app.ad.controller.AdManager
import app.animation.AdSourceConfig
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import es.dmoral.toasty.Toasty

class MoneyTaskButtonListener(private val moneyTaskDialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventTracker.logError("videoad_pop_buttonget_click")
        AdManager.loadAd("double_mfzs", moneyTaskDialog.childFragmentManager) { adState ->
            // Branches on the AdStatus ordinal reported by the ad loader.
            when (adState.ordinal) {
                // Only ordinals 3, 6 and 7 do anything; every other state is ignored.
                3 -> {
                    EventTracker.logError("videoad_show_all")
                    AdSourceConfig.withSource(VideoAdSourceCallback())
                }
                6 -> {
                    moneyTaskDialog.setResultCode(-2)
                    moneyTaskDialog.dismissAllowingStateLoss()
                }
                7 -> {
                    val message = moneyTaskDialog.getString(R.string.get_award_err)
                    // The toast uses the application from the app component rather than the
                    // dialog's context.
                    val application = AppComponentHolder.baseAppComponent.application()
                    Toasty.info(application, message, Toast.LENGTH_SHORT, true).show()
                }
            }
        }
    }
}
