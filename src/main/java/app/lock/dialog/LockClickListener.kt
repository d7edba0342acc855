/*
 * Toggles a popup from an icon click. When the binding reports that no popup is showing, it logs a
 * decoded message, asks the binding to show the popup with the icon and the values 2 and 0, and
 * disables the icon. Otherwise it logs a different decoded message and dismisses the popup.
 */
package app.lock.dialog

import android.view.View
import android.widget.ImageView
import app.log.VLog
import app.lock.dialog.popup.LockBinding

class LockClickListener(
    @JvmField val controller: LockBinding,
    @JvmField val icon: ImageView
) : View.OnClickListener {         // 图标点击监听

    override fun onClick(view: View?) {
        if (!controller.isPopupShowing()) {
            val logger = VLog.scoped("LockContract")
            val bs = byteArrayOf(21, 116, 0, 116, 17, 99, 26, 89, 49, 80, 34, 69, 32, 115, 16, 98, 7, 98, 12, 44, 127,
                26, 110, 26, 115, 29, 122, 9, 89, 54, 70, 102, 21, 125, 18, 101)
            // 还原加密的日志文本
            for (i in bs.size - 1 downTo 1) {
                // This undoes a chained XOR. Each byte is XORed with its predecessor while that
                // predecessor is still encoded, so the loop must run from the end toward the
                // start. Running it upward would XOR with bytes that are already decoded and
                // garble the text.
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            // The first byte has no predecessor, so it is XORed with a fixed key instead, and only
            // after the loop has used its encoded value.
            bs[0] = (bs[0].toInt() xor 119).toByte()
            logger.log(String(bs, Charsets.UTF_8))
            controller.showPopup(icon, 2, 0)
            // A disabled view does not deliver clicks, so the icon stays inert until something
            // sets it enabled again.
            icon.isEnabled = false                            // 禁用图标点击
        } else {
            val logger = VLog.scoped("LockContract")
            val bs = byteArrayOf(-98, -1, -117, -1, -102, -24, -111, -46, -70, -37, -87, -50, -85, -8, -101, -23, -116,
                -23, -121, -89, -12, -111, -27, -111, -8, -106, -15, -126, -46, -67, -51, -19, -119, -32, -109, -2, -105,
                -28, -105)
            // 还原加密的日志文本
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 252).toByte()
            logger.log(String(bs, Charsets.UTF_8))
            controller.dismissPopup()
        }
    }
}
