/*
 * Runs as a WorkManager worker and re-enqueues itself under one unique work name, so the runs form
 * a chain. A run calls update only when the collector is not disabled and the update state is
 * ACTIVE. It then picks a delay from a counter that all runs in the process share, and schedules
 * the next run with that delay. A disabled collector or an inactive state only logs, which ends
 * the chain. Exceptions are logged and the worker still returns success, so WorkManager never
 * retries a failed run.
 */
package com.tz.gg.appproxy.at.work

import android.content.Context

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import java.util.concurrent.TimeUnit

import appcore.base.lib.common.core.startup.BaseAppHolder
import ad.log.Logger
import appcore.proxy.lib.common.at.ATOnlineDataCollector
import appcore.proxy.lib.common.at.state.AtUpdateState
import appcore.util.strings.codec.bytes.ByteStringDecoder

import codec.strings.StringDecoder

class ATOnlineUpdateWork(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
    override fun doWork(): Result {
        try {
            if (!ATOnlineDataCollector.isDisabled()) {
                val state = AtUpdateState
                if (state.status() != AtUpdateState.ACTIVE) {
                    Logger.i(StringDecoder.decode(byteArrayOf(), 69), StringDecoder.decode(byteArrayOf(), 123))
                } else {
                    state.update()
                    // The counter lives in the companion object and starts at 1, so the first
                    // active run raises it to 2. It is not persisted and resets when the process
                    // restarts.
                    attemptCount++
                    // Reschedule less often the more runs have happened
                    val delay = when {
                        attemptCount < 10 -> 60L
                        attemptCount < 50 -> 120L
                        else -> 600L
                    }
                    enqueue(BaseAppHolder.baseAppComponent.application(), delay)
                }
            } else {
                Logger.i(
                    ByteStringDecoder.decode(
                        byteArrayOf(119, 74, 84, 98, 116, 100, 109, 119, 51, 114, 118, 117, 110, 118, 113, 98, 55, 52, 114, 100, 115, 115, 67, 114, 10),
                        129
                    ),
                    StringDecoder.decode(byteArrayOf(), 12)
                )
            }
        } catch (e: Exception) {
            Logger.e(ByteStringDecoder.decode(byteArrayOf(), 0), "${e.printStackTrace()}")
        }
        return Result.success()
    }

    companion object {
        private val tag = StringDecoder.decode(byteArrayOf(), 91)
        var attemptCount = 1

        fun enqueue(context: Context, delaySeconds: Long) {
            // REPLACE cancels any pending request with the same unique name, so at most one run
            // stays queued.
            WorkManager.getInstance(context).enqueueUniqueWork(ByteStringDecoder.decode(byteArrayOf(), 165), ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequestBuilder<ATOnlineUpdateWork>().setInitialDelay(delaySeconds, TimeUnit.SECONDS).build())
        }
    }
}
