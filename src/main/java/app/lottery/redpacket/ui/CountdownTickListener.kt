/*
 * Shows the remaining seconds on each countdown tick and reveals the close button on the last one.
 */
package app.lottery.redpacket.ui

import android.view.View

class CountdownTickListener(
    private val dialog: WrongTipsDialog,
    private val seconds: Long

) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        // With seconds 4, ticks 0 to 3 show 3, 2, 1, 0; tick 3 then blanks the label.
        dialog.binding.wrongTipsClose.text = (seconds - tick - 1).toString()
        if (tick == seconds - 1) {
            dialog.binding.wrongTipsClose.text = ""
            dialog.binding.wrongTipsSucClose.visibility = View.VISIBLE
        }

    }

}
