package app.lottery.redpacket.ui

import android.view.View

/**
 * Closes an award dialog (coin, gift, coin reward) with result code -2, even after a state save.
 */
class DialogDismissListener(private val dialog: BaseBindingDialog<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
