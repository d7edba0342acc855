/*
 * Handles each ad status result for an OpenAdDialog. It logs the result and dismisses the dialog
 * when the dialog's activity is finishing or destroyed. Otherwise it forwards the result to
 * statusListener and acts on the status ordinal.
 */
package app.ad.dialog

import android.view.View
import app.junk.model.ResultConsumer
import app.ad.impl.data.AdResult
import ad.config.AdItem
import app.support.OpLogger
import kots.startup.AdHost

class AdStatusHandler (val dialog: OpenAdDialog): ResultConsumer<AdResult<AdItem>> {
    override fun accept(dStatus: AdResult<AdItem>) {
        // message prefix is stored XOR-chained and decoded in place
        val bs = byteArrayOf(-121, -17, Byte.MIN_VALUE, -9, -74, -46)
        // Runs from the last byte down, so each byte is XORed with its neighbour's still-unchanged
        // value; byte 0 is handled after the loop.
        for (i in 5 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (244.toByte().toInt() xor bs[0].toInt()).toByte()
        OpLogger.logInfo("AdD", "${String(bs, Charsets.UTF_8)}: dStatus:$dStatus")
        val activity = dialog.activity
        if (activity != null && activity.isFinishing || activity != null && activity.isDestroyed) {
            //如果底下的activity被系统杀了，此时这里就返回了。
            dialog.dismissAllowingStateLoss()
            return
        }
        dialog.statusListener?.accept(dStatus)
        when (dStatus.status.ordinal) {
            3 -> {
                dialog.binding.loadingLayout.visibility = View.GONE
                dialog.config.loaded = true
                dialog.binding.closeView.setOnClickListener(OutsideTouchListener(dialog))
            }
            4 -> {
                if (activity is AdHost) {
                    activity.setOpenAdEnabled(false)
                }
            }
            // Clearing statusListener first keeps onDismiss from sending that listener a second,
            // ERROR result.
            6, 7 -> {
                dialog.statusListener = null
                dialog.dismissAllowingStateLoss()
            }
        }
    }

}
