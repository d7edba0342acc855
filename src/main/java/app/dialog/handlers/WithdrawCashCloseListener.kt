/*
 * Close button of the withdraw cash dialog: it logs the close click, then calls plain dismiss()
 * without setting a result code.
 */
package app.dialog.handlers

import android.view.View
import app.init3.EventTracker
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

class WithdrawCashCloseListener(private val withdrawCashDialog: WithdrawCashDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventTracker.logError("cashout_pop_buttonclose_click")
        withdrawCashDialog.dismiss()
    }
}
