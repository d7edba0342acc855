/*
 * Fills the close-news item of the lock-screen settings popup. Tapping it logs a message and
 * closes the popup. It then opens a confirmation dialog whose confirm button hands the fragment to
 * CloseNewsConfirmListener, while cancel does nothing, and it recolours both buttons once the
 * dialog is showing.
 */
package app.lock.dialog

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.log.VLog
import app.lock.R
import app.lock.dialog.popup.LockBinding

class CloseNewsItemBinder(private val fragment: BatteryChargeScreenFragment) : LockBinding.Binder {
    override fun bind(view: View, d: LockBinding) {
        (view.findViewById<View>(R.id.pw_item_close_news) as TextView).run {
            text = "关闭动态"
            setOnClickListener {
                val logger = VLog.scoped("LockContract")
                // The log text is stored XOR-chained and decoded before use
                val message = byteArrayOf(
                    119, 22, 98, 22, 115, 1, 120, 59, 83, 50, 64, 39, 66, 17, 114, 0, 101, 0, 110, 78, 45, 65,
                    40, 75, 32, 99, 15, 96, 19, 118, 56, 93, 42, 89
                )
                // Uses the same backward XOR chain as the fragment, with 21 as the key for the
                // first byte.
                for (i in message.size - 1 downTo 1) {
                    message[i] = (message[i].toInt() xor message[i - 1].toInt()).toByte()
                }
                message[0] = (message[0].toInt() xor 21).toByte()
                logger.d(String(message, Charsets.UTF_8))
                // The popup is closed before the dialog is built, so only the dialog remains on
                // screen.
                d.close()
                // requireContext throws if the fragment has been detached by the time of the tap.
                AlertDialog.Builder(fragment.requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                    .setTitle("你要关闭新闻动态吗?")
                    .setMessage("关闭锁屏新闻动态将失去屏幕保护，确定要关闭？？")
                    .setPositiveButton("确定", CloseNewsConfirmListener(fragment))
                    .setNegativeButton("取消", DoNothingClickListener)
                    .create()
                    .apply(AlertDialog::show)
                    .run {
                        // The dialog's buttons exist only once it has been shown, so the colour is
                        // set after apply(AlertDialog::show).
                        getButton(AlertDialog.BUTTON_POSITIVE)
                            .setTextColor(Color.BLACK)
                        getButton(AlertDialog.BUTTON_NEGATIVE)
                            .setTextColor(Color.BLACK)
                    }
            }
        }
    }
}
