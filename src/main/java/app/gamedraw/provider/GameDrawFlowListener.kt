/*
 * Reports analytics events based on ad status. Each accepted value is cast to AdStatus, and three
 * specific ordinals each rebuild an event name from a byte array and dispatch it with the flow
 * path's param. Null and other ordinals dispatch nothing.
 */
package app.gamedraw.provider

import app.init3.EventDispatcher
import app.junk.model.ResultConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

/**
 * 根据广告状态上报事件
 */
class GameDrawFlowListener <ADS>(private val path: FlowPath): ResultConsumer<ADS?> {
    override fun accept(ads: ADS?) {
        // A null input returns early. A non-null value that is not an AdStatus makes the cast
        // throw ClassCastException.
        val status = ads as AdStatus? ?: return
        // Matches on ordinal position rather than constant names, so reordering AdStatus entries
        // changes which statuses report.
        when (status.ordinal) {
            3 -> {
                val bs = byteArrayOf(68, 27, 107, 4, 116, 1, 113, 46, 72, 39, 72, 60, 89, 43, 116, 7, 111, 0, 119)
                // Walks backward so each byte is XORed with its predecessor's still-encoded value.
                // A forward walk would use already-decoded bytes. Byte 0 is then XORed with its
                // own key.
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (6 xor bs[0].toInt()).toByte()
                EventDispatcher.dispatch(String(bs, Charsets.UTF_8), path.param)
            }
            4 -> {
                val bs = byteArrayOf(
                    -93, -4, -116, -29, -109, -26, -106, -55, -81, -64, -81, -37, -66, -52, -109, -16,
                    -100, -11, -106, -3
                )
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (225 xor bs[0].toInt()).toByte()
                EventDispatcher.dispatch(String(bs, Charsets.UTF_8), path.param)
            }
            6 -> {
                val bs = byteArrayOf(
                    -33, -128, -16, -97, -17, -102, -22, -75, -45, -68, -45, -89, -62, -80, -17, -116,
                    -32, -113, -4, -103
                )
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (157 xor bs[0].toInt()).toByte()
                EventDispatcher.dispatch(String(bs, Charsets.UTF_8), path.param)
            }
        }
    }
}
