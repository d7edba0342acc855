/*
 * Receives an ad result, logs it with the tag, and reports show, click, close and error as
 * function_ad events for the owner's popup scenes. It then passes the bare status on to the
 * delegate.
 */
package app.ad.delay

import app.ad.impl.data.AdResult
import app.junk.model.ResultConsumer
import app.log.VLog
import app.text.helpers.TextHelper
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdEventTracker<T>(
    private val owner: PopupScenesViewModel,
    private val tag: String,
    private val delegate: ResultConsumer<AdStatus>,
) : ResultConsumer<Any?> {
    override fun accept(value: Any?) {
        // Any value that is not an AdResult, including null, makes this cast throw.
        val result = value as AdResult<*>
        // Part of the log message is stored XOR-chained and decoded at runtime.
        val encoded = byteArrayOf(
            -121, -17, -128, -9, -69, -33, -90, -28, -127, -25, -120, -6, -97, -91, -123, -28, -128, -50, -81,
            -62, -89, -99
        )
        // The loop walks down from the last index, XORing each byte with its predecessor before
        // that predecessor changes, so every step reads a still-stored byte. Index 0 has no
        // predecessor and gets a fixed key instead.
        var index = 21
        while (index >= 1) {
            val previous = index - 1
            encoded[index] = (encoded[index].toInt() xor encoded[previous].toInt()).toByte()
            index = previous
        }
        encoded[0] = (244.toByte().toInt() xor encoded[0].toInt()).toByte()
        VLog.scoped("LockContract")
            .d("${PopupScenesViewModel.logTag} ${String(encoded, Charsets.UTF_8)}$tag result:$result")
        when (result.status) {
            AdStatus.SHOW_SUCCESS -> TextHelper.sendPairAsLog("function_ad", "ad_show", owner.popupInfo.scenes)
            AdStatus.CLICK -> TextHelper.sendPairAsLog("function_ad", "ad_click", owner.popupInfo.scenes)
            AdStatus.CLOSE -> TextHelper.sendPairAsLog("function_ad", "ad_close", owner.popupInfo.scenes)
            AdStatus.ERROR -> TextHelper.sendPairAsLog("function_ad", "ad_fail", owner.popupInfo.scenes)
            else -> {}
        }
        // The delegate gets every status, including ones that were not logged above.
        delegate.accept(result.status)
    }
}
