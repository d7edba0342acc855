/*
 * Close button of the money task dialog: it logs the close click, then calls plain dismiss()
 * without setting a result code.
 */
package app.dialog.handlers

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import app.init3.EventTracker

class MoneyTaskCloseListener(private val moneyTaskDialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventTracker.logError("videoad_pop_buttonclose_click")
        moneyTaskDialog.dismiss()
    }
}
