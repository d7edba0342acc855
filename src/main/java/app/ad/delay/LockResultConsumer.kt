/*
 * Reacts to ad results for the lock scene named by lockName. Each result is cast to AdResult and
 * logged with an encoded label. On LOAD_SUCCESS, loadEndLiveData receives code 0, message success
 * and whether AdManagerImpl holds a cached ad for lockName. Other statuses are only logged.
 */
package app.ad.delay

import app.ad.impl.AdManagerImpl
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.ad.impl.data.AdResult
import app.junk.model.LiveDataResponse
import app.junk.model.ResultConsumer
import ad.log.Logger

class LockResultConsumer<T>(
    val adSession: PopupScenesViewModel,
    val lockName: String
) : ResultConsumer<Any> {

    override fun accept(o: Any) {
        // A non-AdResult argument throws ClassCastException.
        val adResult = o as AdResult<*>

        Logger.getLogger("LockContract")
            .log(
                "${PopupScenesViewModel.logTag} ${
                    decode(
                        byteArrayOf(
                            -61, -84, -51, -87, -27, -127, -8, -70, -33, -71, -42, -92, -63, -128, -28, -34, -2, -97,
                            -5, -87, -52, -65, -54, -90, -46, -24
                        ),
                        175
                    )
                }$adResult"
            )

        when (adResult.status) {
            AdStatus.LOAD_SUCCESS -> {
                // The cached-ad check runs when the result arrives, so the payload shows the cache
                // state at that moment.
                adSession.loadEndLiveData.value = LiveDataResponse(
                    0,
                    "success",
                    AdManagerImpl.getInstance().hasCachedAd(lockName)
                )
            }
            else -> {

            }
        }

    }

    // Each byte is XOR-chained with the one before it; the first one with the seed.
    private fun decode(bytes: ByteArray, seed: Int): String {
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // The first byte has no predecessor, so after the loop it alone is XORed with the seed.
        bytes[0] = (bytes[0].toInt() xor seed).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
