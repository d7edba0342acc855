/*
 * Reports a series of "app_stillalive" analytics events at fixed offsets after boot, one per run
 * of this worker. Each run reads a progress index from PreferenceStore, tracks the label at that
 * index, stores the next index and enqueues the next check through AliveScheduler after the gap
 * between the two offsets. On the first step it first makes sure the first offset has passed since
 * boot, and otherwise re-enqueues for the time still missing. The future returned to WorkManager
 * is completed from a GlobalScope coroutine through CallbackToFutureAdapter.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.log.LogSwitch as LogLevel
import app.strings.core.codec.util.StringDecoder
import ad.log.Logger
import app.support.util.SpUtil as PreferenceStore
import app.init3.EventTracker
import app.alive.work.AliveScheduler
import app.init3.AppSdk
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Calendar
import kotlin.math.abs

class AliveStWork(appContext: Context, workerParams: WorkerParameters) :
    ListenableWorker(appContext, workerParams) {

    companion object {
        /** Unique work name of the alive report. */
        const val TAG = "alive_st_work"

        private val logPrefix = decodeString(
            byteArrayOf(10, 110, 5, 63, 91, 58, 0, 97, 13, 100, 18, 119),
            121
        )
        private val logTag = "appSdk:$logPrefix"

        private val indexKey = decodeString(
            byteArrayOf(
                -128,
                -28,
                -113,
                -75,
                -47,
                -80,
                -118,
                -21,
                -121,
                -18,
                -104,
                -3,
                -57,
                -87,
                -64,
                -82,
                -54,
                -81,
                -41
            ), 243
        )
        private val timeKey = decodeString(
            byteArrayOf(
                -51,
                -87,
                -62,
                -8,
                -100,
                -3,
                -57,
                -90,
                -54,
                -93,
                -43,
                -80,
                -118,
                -6,
                -120,
                -19,
                -116,
                -8
            ), 190
        )
        /**
         * Offsets in seconds measured from boot, not gaps between runs; they must stay ascending
         * so that the subtracted gap computed later is positive.
         */
        private val delays = longArrayOf(
            5 * 60L, // 5min
            15 * 60L, // 15min
            30 * 60L, // 30min
            45 * 60L, // 45min
            3600L, // 60min
            2 * 3600L, // 2hr
            6 * 3600L, // 6hr
        )
        /**
         * Labels in minutes that pair with delays by index, so both arrays must keep the same
         * length and order.
         */
        private val eventPoints = arrayOf(
            "5",
            "15",
            "30",
            "45",
            "60",
            "120",
            "360"
        )

        // decodes the bytes in place and reads them as UTF-8
        private fun decodeString(bytes: ByteArray, key: Int): String {
            StringDecoder.xorDecode(bytes, key)
            return String(bytes, Charsets.UTF_8)
        }

        // each byte is XORed with its predecessor, the first one with the key
        private fun unchainString(bytes: ByteArray, key: Int): String {
            // Walks from the end so that each byte is XORed with its predecessor while that
            // predecessor still holds its encoded value; going forward would chain onto bytes that
            // are already decoded.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor key).toByte()
            return String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * Logs the start and hands completion to StartWorkResolver, which finishes the future
     * asynchronously.
     */
    override fun startWork(): ListenableFuture<Result> {
        Logger.scoped(logTag).info(
            "$logPrefix ${unchainString(
                byteArrayOf(-10, -109, -29, -116, -2, -118, -86, -53, -89, -50, -72, -35),
                132
            )}"
        )
        return CallbackToFutureAdapter.getFuture(StartWorkResolver)
    }

    object StartWorkResolver : CallbackToFutureAdapter.Resolver<Result> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any? {
            GlobalScope.launch {
                val sp = PreferenceStore
                val delays = delays
                // The stored index is the next event to report; a fresh install starts at 0.
                val index = sp.getInt(indexKey, 0)
                sp.getLong(timeKey, 0L)
                if (index == 0) {
                    // discard if time not enough
                    val bootTime: Long = try {
                        // If the boot time cannot be read, 0 is used, so the elapsed time becomes
                        // the current epoch time and the boot check passes.
                        AppSdk.getBootTime().blockingGet()
                    } catch (ex: Exception) {
                        0L
                    }
                    val duration = delays.first() * 1000L // to ms
                    val now = System.currentTimeMillis()
                    // Negative when booted too recently: booted 200 s ago gives 200000 - 300000 =
                    // -100000 ms, so the retry below is enqueued after 100000 / 1000 + 1 = 101 s.
                    val outstring = abs(now - bootTime) - duration
                    if (outstring < 0) {
                        completer.set(Result.success())
                        Logger.scoped(logTag).warn("duration not enough, fix it!")
                        // fix it by enqueue after a period of time for next try
                        AliveScheduler.instance.enqueueAliveCheck(abs(outstring) / 1000L + 1)
                        return@launch
                    }
                }
                // A stored index outside 0..6 yields null, and the run ends successfully with
                // nothing tracked or scheduled.
                val event = eventPoints.getOrNull(index)
                if (event == null) {
                    completer.set(Result.success())
                    Logger.scoped(logTag).warn("a null event point got [$index]")
                    return@launch
                }
                EventTracker.instance.track("app_stillalive", mapOf("alive_time" to event))
                val now = System.currentTimeMillis()
                sp.putLong(timeKey, now)
                Logger.scoped(logTag).info("$logPrefix [$index] $event")
                // The work is marked successful before the next check is enqueued, so a failure
                // while scheduling does not change this run's result.
                completer.set(Result.success())
                val nextInt = index + 1
                // Caps the index at the last slot, so after the "360" event nextIndex equals index
                // and no further check is scheduled.
                val nextIndex = if (nextInt >= eventPoints.size) eventPoints.size - 1 else nextInt
                if (index != nextIndex) {
                    sp.putInt(indexKey, nextIndex)
                    // Converts the absolute offsets into a wait: moving from index 0 to 1 gives
                    // 900 - 300 = 600 s.
                    val nextDelay = delays[nextIndex] - delays[index]
                    if (LogLevel.isEnabled(1)) {
                        Logger.debug(
                            "${unchainString(
                                byteArrayOf(-83, -56, -80, -60, -28, -123, -23, -128, -10, -109, -77, -36, -78),
                                195
                            )} ${AliveScheduler.formatTime(Calendar.getInstance().apply {
                                timeInMillis = now + nextDelay * 1000L
                            })}"
                        )
                    }
                    AliveScheduler.instance.enqueueAliveCheck(nextDelay)
                }
            }
            // CallbackToFutureAdapter uses the returned object only as a debug label for the
            // future.
            return logPrefix
        }
    }
}
