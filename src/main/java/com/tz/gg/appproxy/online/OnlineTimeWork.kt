/*
 * Removes the entries of OnlineTimeRegistry that have expired at the current OnlineClock time.
 * While any entries remain, the worker re-enqueues itself every 30 seconds. When the registry is
 * empty, it logs and stops the chain. Exceptions are logged and still report success.
 */
package com.tz.gg.appproxy.online

import android.content.Context

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import java.util.concurrent.TimeUnit

import appcore.base.lib.common.core.startup.BaseAppHolder
import ad.log.Logger
import appcore.proxy.lib.common.online.OnlineClock
import appcore.proxy.lib.common.online.OnlineTimeRegistry
import appcore.util.strings.codec.bytes.ByteStringDecoder

import codec.strings.StringDecoder

class OnlineTimeWork(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
    override fun doWork(): Result {
        try {
            processExpired(OnlineClock.currentTime())
        } catch (e: Exception) {
            Logger.e(tag, StringDecoder.decode(byteArrayOf(), 36) + e.printStackTrace())
        }
        return Result.success()
    }

    fun processExpired(now: Long) {
        // Expired keys are collected first and removed afterwards, so the registry map is not
        // changed while its keys are being iterated.
        ArrayList<String>().apply {
            val items = OnlineTimeRegistry.items
            for (tag in items.keys) {
                // The null check skips a key whose value is missing when it is looked up.
                val item = items[tag]
                if (item != null && item.isExpired(now)) {
                    add(tag)
                }
            }
        }.also {
            it.forEach { expiredTag ->
                OnlineTimeRegistry.remove(expiredTag)
            }
        }
        if (OnlineTimeRegistry.items.isEmpty()) {
            Logger.i(tag, StringDecoder.decode(byteArrayOf(), 67))
        } else {
            enqueue(BaseAppHolder.baseAppComponent.application(), 30L)
        }
    }

    companion object {
        val tag: String = ByteStringDecoder.decode(byteArrayOf(), 54)

        fun enqueue(context: Context, delaySeconds: Long) {
            // The companion tag is also the unique work name, and REPLACE keeps only one pending
            // check.
            WorkManager.getInstance(context).enqueueUniqueWork(tag, ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequestBuilder<OnlineTimeWork>().setInitialDelay(delaySeconds, TimeUnit.SECONDS).build())
        }
    }
}
