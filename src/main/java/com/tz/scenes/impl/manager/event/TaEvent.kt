/*
 * Schedules one delayed background report each time this init task starts. It works out how long
 * to wait from a stored timestamp and a configured interval. It then enqueues a uniquely named
 * one-shot WorkManager job, and that job launches ReportSingleton.report() in a coroutine.
 */
package com.tz.scenes.impl.manager.event

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.tencent.mmkv.MMKV
import app.guard.ReportSingleton
import app.lock.monitor.InitTask
import app.crypto.AppConfig
import app.base.di.AppComponentHolder
import app.log.VLog
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

object TaEvent : InitTask() {

    private val context: Context by lazy {
        AppComponentHolder.baseAppComponent.context()
    }

    val taObservable = MutableLiveData<String>()

    override fun start() {
        val delay = getDelaySeconds()
        val logger = VLog.scoped("LockContract")
        logger.d("ta delay-->$delay(s)")
        val request = OneTimeWorkRequest.Builder(TAWork::class.java)
            .setInitialDelay(
                delay,
                TimeUnit.SECONDS
            ).build()
        // REPLACE cancels any TAWork still pending, so every start() call restarts the countdown
        // with the newly computed delay.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "TAWork", ExistingWorkPolicy.REPLACE, request
        )
    }

    private fun getDelaySeconds(): Long {
        val mask = AppConfig.getConfig()
        val isWrite =
            mask?.actConfig?.isEnabled() ?: false
        val mmkv = MMKV.defaultMMKV()
        val time = mmkv.getLong("ta:time:key", 0L)
        // The stored value is in seconds, so it is scaled to milliseconds before subtracting; abs
        // keeps elapsed time positive if the clock moved backwards. Example: interval 600 s, last
        // stamp 100 s ago, so the delay is 500 s.
        val tt = TimeUnit.MILLISECONDS.toSeconds(abs(System.currentTimeMillis() - time * 1000))
        val ttt = getIntervalTime() - tt
        // Once the interval has passed (including a missing stamp of 0), the job runs at once when
        // actConfig is enabled, otherwise after 15 seconds.
        return if (ttt <= 0) {
            if (isWrite) 0L else 15L
        } else {
            ttt
        }
    }

    /**
     * Returns the interval in seconds from sdkConfig.intervalE22, falling back to 600 s when the
     * config, sdkConfig or value is null or when conversion throws NumberFormatException.
     */
    fun getIntervalTime(): Long {
        val mask = AppConfig.getConfig()
        val sdk = mask?.sdkConfig
        val time = if ((mask != null) && (sdk != null)) {
            sdk.intervalE22
        } else {
            null
        }
        return if (time == null) {
            TimeUnit.MINUTES.toSeconds(10L)
        } else {
            try {
                val l = time.toLong()
                l
            } catch (e: NumberFormatException) {
                TimeUnit.MINUTES.toSeconds(10L)
            }
        }
    }

    class TAWork constructor(appContext: Context, workerParams: WorkerParameters) :
        Worker(appContext, workerParams) {
        override fun doWork(): Result {
            // The coroutine is only launched, not awaited, so the work reports success whatever
            // happens to the report.
            GlobalScope.launch {
                ReportSingleton.report()
            }
            return Result.success()
        }
    }
}
