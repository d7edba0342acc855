/*
 * Runs as a WorkManager job that starts NotifyService with an intent carrying one integer extra
 * set to 0, reports success immediately, and then queues its own next run through
 * NotifyWorkScheduler.
 */
package com.mc.cpyr.camera.service

import android.content.Context
import android.content.Intent

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.google.common.util.concurrent.ListenableFuture
import com.mc.cpyr.notify.service.NotifyService
import com.mc.cpyr.notify.service.NotifyWorkScheduler
import com.tool.base.lib.time.TimeConverter

import o0oo0ooO.o0O0O0o.o0O0O00o_2

class NotifyUpdateWork(private val context: Context, workerParams: WorkerParameters) :
    ListenableWorker(context, workerParams) {

    override fun startWork(): ListenableFuture<Result> {
        // The completer is set synchronously inside attachCompleter, so the returned future has
        // already finished by the time WorkManager receives it.
        return CallbackToFutureAdapter.getFuture(object : CallbackToFutureAdapter.Resolver<Result> {
            override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
                val intent = Intent(context, NotifyService::class.java)
                intent.putExtra(o0O0O00o_2.o00Oo0Oo(byteArrayOf(), 233), 0)
                NotifyService.startService(context, intent)
                // Success is reported once the service start is requested, without waiting for the
                // service to do anything.
                completer.set(Result.Success())
                // Queue the next run
                NotifyWorkScheduler.schedule(TimeConverter.convert(60))
                return o0O0O00o_2.o00Oo0Oo(byteArrayOf(), 78)
            }

        })
    }
}
