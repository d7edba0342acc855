/*
 * Receives a status result, casts it to AdStatus and acts on its ordinal. Ordinals 3 and 4 log an
 * error message built from an encoded byte array, and 6 and 7 resume the waiting coroutine with
 * true. Null and every other ordinal leave the continuation suspended.
 */
package ad.step

import app.junk.model.ResultConsumer
import app.init3.EventDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 状态结果消费接口
 * */
public class StatusConsumer(private val continuation: Continuation<Boolean>) : ResultConsumer<Any?> {
    
    /**
     * 消费回调
     * */
    override fun accept(baseData: Any?) {
        // A null argument passes the cast and is then ignored, but a non-null value that is not an
        // AdStatus throws ClassCastException here.
        val status = baseData as AdStatus?
        if (status != null) {
            // 按状态序号分发
            when (status.ordinal) {
                3 -> {
                    val bytes = byteArrayOf(-114, -47, -95, -50, -66, -53, -69, -28, -119, -26, -120, -19, -108, -53, -86, -50)
                    // The loop runs from the last index down, so each byte is XORed with its
                    // neighbour's still-encoded value, and the first byte then takes a fixed key.
                    var i = 15
                    while (i >= 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        i--
                    }
                    bytes[0] = (bytes[0].toInt() xor 204).toByte()
                    EventDispatcher.logError(String(bytes, Charsets.UTF_8))
                }
                4 -> {
                    val bytes = byteArrayOf(-102, -59, -73, -46, -95, -44, -71, -36, -125, -30, -122, -39, -70, -42, -65, -36, -73)
                    var i = 16
                    while (i >= 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        i--
                    }
                    bytes[0] = (bytes[0].toInt() xor 219).toByte()
                    EventDispatcher.logError(String(bytes, Charsets.UTF_8))
                }
                // This branch is the only one that resumes the continuation, so a waiting
                // coroutine moves on only after one of these two statuses arrives.
                6, 7 -> {
                    continuation.resume(true)
                }
            }
        }
    }

}
