/*
 * Close button of the red packet dialog, doing the same as the cancel listener: result code -2,
 * then a dismissal allowing state loss.
 */
package app.dialog.handlers

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketCloseListener(private val redPacketDialog: RedPacketDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        redPacketDialog.setResultCode(-2)
        redPacketDialog.dismissAllowingStateLoss()
    }
}
