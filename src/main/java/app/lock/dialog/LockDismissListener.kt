/*
 * Re-enables an icon once a popup closes. On dismiss it logs a message, decoded by the same
 * backward XOR chain used in the click listener, then posts a task that enables the icon 200 ms
 * later.
 */
package app.lock.dialog

import android.widget.ImageView
import android.widget.PopupWindow
import app.log.VLog

class LockDismissListener(
    @JvmField val icon: ImageView
) : PopupWindow.OnDismissListener {                // 弹窗消失监听

    // PopupWindow 关闭时回调
    override fun onDismiss() {
        val logger = VLog.scoped("LockContract")
        val bs = byteArrayOf(79, 46, 90, 46, 75, 57, 64, 3, 107, 10, 120, 31, 122, 41, 74, 56, 93, 56, 86, 118, 25, 119,
            51, 90, 41, 68, 45, 94, 45, 23, 55, 90, 9, 108, 24, 108, 5, 107, 12, 127, 47, 64, 48)
        // 还原加密的日志文本
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        // The key is the first operand here, but XOR is commutative, so this matches the other
        // decoders.
        bs[0] = (45 xor bs[0].toInt()).toByte()
        logger.log(String(bs, Charsets.UTF_8))
        // The action is queued on the view's UI thread, so the icon is still disabled for the
        // delay window after dismissal.
        icon.postDelayed(                             // 延时 200ms 执行
            { icon.isEnabled = true },                // 恢复点击能力
            200
        )
    }
}
