/*
 * Take button of the withdraw cash dialog: it reads the button's current label, logs the take
 * click and dismisses the dialog.
 */
package app.dialog.handlers

import android.view.View
import app.init3.EventTracker
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

class WithdrawCashTakeListener(private val withdrawCashDialog: WithdrawCashDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val btn = withdrawCashDialog.binding.dialogWithdrawCashBtn.text
        if ("提现" == btn) {
            // No extra handling for the withdraw label.
        }
        // The logging and the dismissal run whatever the label reads.
        EventTracker.logError("cashout_pop_buttontake_click")
        withdrawCashDialog.dismiss()
    }
}
