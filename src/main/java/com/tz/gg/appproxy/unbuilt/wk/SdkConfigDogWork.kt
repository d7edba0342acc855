/*
 * Runs a WorkManager background check: when SdkConfigState.enabled is set, it looks for an SDK
 * client, a remote config and a local config, reporting each one that is null to ConfigStats and
 * logging the outcome. The worker's future is completed with success from a GlobalScope coroutine,
 * then finished work is pruned and a check-done stat is sent.
 */
package com.tz.gg.appproxy.wk

import android.content.Context

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.google.common.util.concurrent.ListenableFuture

import core.config.sdk.check.SdkConfigState
import core.config.sdk.check.remote.RemoteConfigHolder
import core.config.sdk.check.stats.ConfigStats
import app.log.LoggerFactory
import core.platform.client.sdk.base.manager.SdkClientManager

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Checks that the SDK configs are present, reports the missing ones and prunes finished work.
 */
class SdkConfigDogWork(context: Context, parameters: WorkerParameters) :
    ListenableWorker(context, parameters) {

    override fun startWork(): ListenableFuture<Result> {
        // CallbackToFutureAdapter bridges the coroutine to the ListenableFuture that WorkManager
        // expects; the work stays running until completer.set is called.
        return CallbackToFutureAdapter.getFuture { completer ->
            GlobalScope.launch {
                // When disabled, all three checks are skipped, but the worker still succeeds and
                // reports completion.
                if (SdkConfigState.enabled) {
                    if (SdkClientManager.getInstance().getClient() == null) {
                        logger.warn(logPrefix + o0oo0ooO.o0O0O0o.o0O0O00o_2.o00Oo0Oo(byteArrayOf(), 117))
                        ConfigStats.reportClientMissing(0L)
                    } else {
                        logger.info(logPrefix + o0oo0ooO.o0O0O0o.o0O0O00o_2.o00Oo0Oo(byteArrayOf(), 95))
                    }
                    // The checks are independent, so one run can send up to three missing-config
                    // reports.
                    if (RemoteConfigHolder.getConfig() == null) {
                        ConfigStats.reportRemoteConfigMissing(3L)
                        logger.info(o0oo0ooO.o0O0O0o.o0O0O00o_2.o00Oo0Oo(byteArrayOf(), 51))
                    }
                    if (SdkConfigState.getConfig() == null) {
                        ConfigStats.reportLocalConfigMissing(1L)
                        logger.info(o0o000O0.ooooOOOo.oOooO00.ooOoo0o0.ooOoo0o0.ooOoo0o0.ooOoo0o0(byteArrayOf(), 196))
                    }
                }
                // The result is set before pruneWork and the check-done report, so those steps run
                // after WorkManager has been told the work succeeded.
                completer.set(Result.Success())
                WorkManager.getInstance(applicationContext).pruneWork()
                ConfigStats.reportCheckDone(15L)
            }
        }
    }

    companion object {

        @JvmField
        val logPrefix: String = run {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (40 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }

        /**
         * loggerTag uses logPrefix, so logPrefix must be declared above it; companion properties
         * initialise in declaration order.
         */
        @JvmField
        val loggerTag: String =
            o0o000O0.ooooOOOo.o0O.ooOoo0o0.ooOoo0o0.oOOo0o(byteArrayOf(), 90, StringBuilder(), logPrefix)

        /**
         * The logger is not stored: this getter fetches it from LoggerFactory with loggerTag on
         * every use.
         */
        private val logger: LoggerFactory.ILogger
            get() = LoggerFactory.getLogger(loggerTag)
    }
}
