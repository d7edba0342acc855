/*
 * Receives results for the fragment's first ad slot, logs each one and forwards its status to
 * xyxConsumer before deciding whether to close.
 */
package app.lock.unlock.page.style.impl.handler.redpack

import app.junk.model.ResultConsumer
import ad.config.AdItem
import app.ad.impl.data.AdResult
import app.log.VLog

class SwitchStatusListener(private val fragment: RedPackPlusFragment) :
    ResultConsumer<AdResult<AdItem>> {
    override fun accept(result: AdResult<AdItem>) {
        val logger = VLog.scoped("LockContract")
        val bytes = byteArrayOf(-58, -82, -63, -74, -18, -105, -17)
        // Builds the log label with the same backward XOR decoding used for the provider's names.
        for (i in 6 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 181).toByte()
        logger.log("RedPackPlusFragment " + String(bytes, Charsets.UTF_8) + ':' + result)
        fragment.xyxConsumer.accept(result.status)

        // branches follow AdStatus ordinals
        when (result.status.ordinal) {
            // Ordinals 4, 6 and 7 finish the host activity, and all others leave the page open.
            4, 6, 7 -> RedPackPlusFragment.finishActivity(fragment)
            else -> {
            }
        }
    }
}
