/*
 * Reacts to ad results handed in through ResultConsumer. Each result is cast to AdResult, logged
 * with an encoded label and handled by its status. SHOW logs an ad_show event for the session's ad
 * id. ACTION logs ad_click, clears the session's showing flag and hides the ad when the activity
 * is an AdHost. Any other status is only logged.
 */
package app.ad.delay

import androidx.fragment.app.FragmentActivity
import app.ad.impl.data.AdResult
import app.analytics.EventLogger
import app.junk.model.ResultConsumer
import ad.log.Logger
import kots.startup.AdHost

class AdActionConsumer<T>(
    val adSession: AdSession,
    val activity: FragmentActivity
) : ResultConsumer<Any> {

    override fun accept(t: Any) {
        // Any argument that is not an AdResult throws ClassCastException here.
        val adResult = t as AdResult<*>
        Logger.getLogger("LockContract")
            .log(
                "${AdSession.logPrefix} ${
                    decode(
                        byteArrayOf(54, 94, 49, 70, 7, 105, 0, 109, 32, 83, 52, 20, 102, 3, 112, 5, 105, 29, 39),
                        69
                    )
                }$adResult"
            )
        when (adResult.status) {
            AdStatus.SHOW -> {
                EventLogger.logEvent("function_win", "ad_show", adSession.getAdInfo().adId)
            }
            AdStatus.ACTION -> {
                EventLogger.logEvent("function_win", "ad_click", adSession.getAdInfo().adId)
                // Only flips when the flag is currently true, so a repeated ACTION leaves it
                // false.
                adSession.showing.compareAndSet(true, false)
                if (activity is AdHost) {
                    (activity as AdHost).setAdVisible(false)
                }
            }
            else -> {

            }
        }
    }

    // Each byte is XOR-chained with the one before it; the first one with the seed.
    private fun decode(bytes: ByteArray, seed: Int): String {
        // Walks backward so each byte is XORed with its predecessor while that byte is still
        // encoded; the passed array is overwritten in place.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor seed).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
