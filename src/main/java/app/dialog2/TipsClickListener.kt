/*
 * Handles clicks on the ChangeBgTipsDialog buttons. Index 0 logs the cancel event and reports -1,
 * while index 1 logs the confirm event and reports -3. Both then dismiss the dialog.
 */
package app.dialog2

import android.view.View
import app.init3.EventDispatcher

class TipsClickListener(private val index: Int, private val dialog: ChangeBgTipsDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                EventDispatcher.logError("Z_backgroud_cutout_quitpopups_cannel_click")
                dialog.setResultCode(-1)
                dialog.dismissAllowingStateLoss()
            }

            1 -> {
                EventDispatcher.logError("Z_backgroud_cutout_quitpopups_yes_click")
                dialog.setResultCode(-3)
                dialog.dismissAllowingStateLoss()
            }

            else -> throw NullPointerException()
        }
    }
}
