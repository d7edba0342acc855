/*
 * Consumes an ad display result and logs it through the callback's logger. SHOW_SUCCESS is
 * reported to webDraw.returnAdResult as 1 and ERROR as 0, together with the stored type and id,
 * while every other status is ignored.
 */
package app.ads.view

import android.widget.FrameLayout
import app.ad.impl.data.AdResult
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.welrotra.WelroTraActivity
import app.junk.model.ResultConsumer

class AdResultCallback<T> constructor(adType : String, adId : String, callback : WelroTraActivity.AdDrawCallback, layout : FrameLayout) :
    ResultConsumer<Any> {
    private val callback : WelroTraActivity.AdDrawCallback
    private val adId : String
    private val adType: String
    override fun accept(o : Any) {
        // Any input other than an AdResult throws ClassCastException here.
        val result : AdResult<*> = o as AdResult<*>
        val log = callback.log
        // The log tag is kept encoded and decoded on each call
        val tagBytes = byteArrayOf(69, 45, 66, 53, 116, 16, 48, 81, 53, 103, 2, 113, 4, 104, 28)
        // The loop runs from the last byte down, so each byte is combined with its predecessor
        // before that predecessor changes.
        for (index in 14 downTo 1) {
            tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[index - 1].toInt()).toByte()
        }
        tagBytes[0] = (tagBytes[0].toInt() xor 54).toByte()
        log.debug("${String(tagBytes, Charsets.UTF_8)}:$result")
        when (result.status) {
            AdStatus.SHOW_SUCCESS ->
                callback.webDraw.returnAdResult(adType, 1, adId)

            AdStatus.ERROR ->
                callback.webDraw.returnAdResult(adType, 0, adId)
            else -> {}
        }
    }

    init {
        this.adId = adId
        this.adType = adType
        this.callback = callback
    }
}
