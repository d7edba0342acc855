/*
 * Click handler that sets result code -2 and dismisses the coin fragment, allowing state loss.
 */
package app.lottery.redpacket.ui

import android.view.View

class DialogDismissListener(private val dialog: LotteryRedPacketCoinFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
