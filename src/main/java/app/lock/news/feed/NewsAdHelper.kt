/*
 * Opens a full-screen ad activity from a news screen. It does so only when that screen is a
 * FragmentActivity that is still resumed and is neither finishing nor destroyed. Status updates
 * from the ad come back through a consumer that only logs them.
 */
package app.lock.news.feed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ad.dialog.AdShower
import app.support.OpLogger
import app.junk.model.ResultConsumer
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal object NewsAdHelper {
    internal object AdStatusLogger : ResultConsumer<AdStatus> {
        override fun accept(t: AdStatus) {
            // XOR-decode the message bytes in place
            val bs = byteArrayOf(-91, -64, -73, -60, -126, -25, -126, -26, -91, -55, -96, -61, -88)
            // The bytes are decoded from back to front, so each byte is XORed with its
            // still-encoded neighbour, and byte 0 then gets a fixed key.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 203).toByte()
            OpLogger.logInfo("NewsHelper", String(bs) + ": aStatus:" + t)
        }
    }

    fun showBackAd(context: Context) {
        if (context !is FragmentActivity) {
            OpLogger.logInfo("NewsHelper", "showBackAd error: context[" + context + "] not FragmentActivity")
            return
        }
        // A screen that is not in the foreground is skipped without logging, unlike the failed
        // type check above, which logs.
        if (context.isDestroyed || context.isFinishing || context.lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        // XOR-decode the ad position bytes in place
        val bs = byteArrayOf(-81, -54, -67, -50, -111, -13, -110, -15, -102)
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 193).toByte()
        val aIcon = AdActivity.Config(String(bs))
            .also { c -> c.isBackup = false }
        AdActivity.startActivity(
            context,
            aIcon,
            AdShower.AdStartListener(context, AdShower.AdCallbackWrapper(AdStatusLogger))
        )
    }
}
