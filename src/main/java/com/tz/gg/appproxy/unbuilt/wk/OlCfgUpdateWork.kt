/*
 * Runs as a WorkManager worker that decides whether to refresh an online configuration and then
 * asks for its next run. startWork hands a shared resolver to CallbackToFutureAdapter, and the
 * resolver launches a coroutine on the IO dispatcher that completes the future later. When
 * AppSettings enables online config, it measures time since ConfigStore's last update and picks a
 * rule. A matching config type waits four hours; otherwise it fetches when no config is loaded or
 * sixty minutes have passed. The worker then reports success and calls
 * UpdateScheduler.scheduleNext.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import ad.log.Logger
import com.text.codec.StringCodec
import com.text.join.ConcatCodec
import com.tz.gg.appproxy.AppSettings
import com.tz.gg.appproxy.config.ConfigStore
import com.tz.gg.appproxy.config.OnlineConfig
import com.tz.gg.appproxy.schedule.UpdateScheduler
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import text.cipher.ByteCipher

class OlCfgUpdateWork(context: Context, parameters: WorkerParameters) :
    ListenableWorker(context, parameters) {

    companion object {
        /**
         * Computed once at class load, then used to build WORK_TAG and returned from
         * attachCompleter.
         */
        private val WORK_NAME = run {
            // Each byte is XOR-chained with the previous one, the first with a fixed key
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (218 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }
        /**
         * Derived from WORK_NAME with key 125, and used only as the logger tag.
         */
        private val WORK_TAG = ConcatCodec.decodeAndAppend(byteArrayOf(), 125, StringBuilder(), WORK_NAME)
        /**
         * 3,600,000 ms, the refresh threshold when the config type does not match.
         */
        private val SHORT_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(60)
        /**
         * 14,400,000 ms, the only threshold applied when the config type matches.
         */
        private val LONG_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(4)

        /**
         * A getter, so Logger.tag is called on each access instead of being cached.
         */
        private val log get() = Logger.tag(WORK_TAG)
    }

    /**
     * Returns at once; the outcome arrives later through the completer.
     */
    override fun startWork(): ListenableFuture<Result> {
        val future = CallbackToFutureAdapter.getFuture(ResultProvider)
        return future
    }

    /**
     * A stateless singleton shared by every worker instance, holding no reference to the worker.
     */
    private object ResultProvider : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {
            // GlobalScope ties the coroutine to no worker lifetime, so stopping the worker does
            // not cancel it.
            GlobalScope.launch(Dispatchers.IO) {
                log.i(run {
                    val bs = byteArrayOf()
                    for (i in 16 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (174 xor bs[0].toInt()).toByte()
                    String(bs, Charsets.UTF_8)
                })
                if (AppSettings.enableOnlineConfig) {
                    // abs keeps the gap positive if the stored time is ahead of the clock, so an
                    // update stamped 10 minutes ahead reads as 600,000 ms old.
                    val elapsed = Math.abs(System.currentTimeMillis() - ConfigStore.lastUpdateTime())
                    // For this type the null-config check is skipped; at 2 h (7,200,000 <
                    // 14,400,000) nothing is fetched and the gap is logged.
                    val shouldFetch = if (ConfigStore.configType() == ByteCipher.decode(byteArrayOf(), 235)) {
                        if (elapsed >= LONG_INTERVAL_MILLIS) {
                            true
                        } else {
                            log.d(
                                StringCodec.decode(byteArrayOf(), 23) + elapsed +
                                    StringCodec.decode(byteArrayOf(), 28) + LONG_INTERVAL_MILLIS + ")"
                            )
                            false
                        }
                    } else if (OnlineConfig.currentConfig() == null) {
                        true
                    } else if (elapsed >= SHORT_INTERVAL_MILLIS) {
                        true
                    } else {
                        val builder = StringBuilder()
                            .append(ByteCipher.decode(byteArrayOf(), 206))
                        val bs = byteArrayOf()
                        for (i in 7 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (61 xor bs[0].toInt()).toByte()
                        log.d(
                            builder.append(String(bs, Charsets.UTF_8))
                                .append(StringCodec.decode(byteArrayOf(), 118)).append(elapsed)
                                .append(ByteCipher.decode(byteArrayOf(), 38)).append(SHORT_INTERVAL_MILLIS).append(')')
                                .toString()
                        )
                        false
                    }
                    if (shouldFetch) {
                        log.d(run {
                            val bs = byteArrayOf()
                            for (i in 11 downTo 1) {
                                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                            }
                            bs[0] = (bs[0].toInt() xor 2).toByte()
                            String(bs, Charsets.UTF_8)
                        })
                        OnlineConfig.update(false)
                    }
                }
                // Success is reported whether the feature is off, the fetch was skipped, or it
                // ran.
                completer.set(ListenableWorker.Result.success())
                // Runs after the future is completed, on each pass through this coroutine.
                UpdateScheduler.scheduleNext(7200L)
            }
            // CallbackToFutureAdapter keeps the returned object as the future's debug tag.
            return WORK_NAME
        }
    }
}
