/*
 * Runs a WorkManager worker that checks connectivity by opening a TCP socket to a public host on
 * port 80 on an IO coroutine. It stores whether the socket connected in
 * NetworkUpdateScheduler.enabled, completes the work as success, and then asks
 * NetworkUpdateScheduler to run the check again.
 */
package com.mc.cpyr.lib_common.http

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.log.VLog
import app.telsalia.NetworkUpdateScheduler
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Calendar
import kotlin.math.absoluteValue

class NetworkUpdate(appContext: Context, workerParams: WorkerParameters) : ListenableWorker(appContext, workerParams) {
    override fun startWork(): ListenableFuture<Result> {
        // The adapter hands CheckResolver a completer, and the returned future finishes only when
        // the coroutine calls completer.set.
        return CallbackToFutureAdapter.getFuture(CheckResolver)
    }

    companion object {
        object CheckResolver : CallbackToFutureAdapter.Resolver<Result> {
            override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
                // attachCompleter returns at once, while the socket work runs on the IO pool in
                // GlobalScope, outside any caller's scope.
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        Socket().apply {
                            // soTimeout limits reads on the socket, and any exception thrown by
                            // connect goes to the catch block.
                            soTimeout = 5000
                            connect(InetSocketAddress("www.baidu.com", 80))
                        }.let { address ->
                            address.isConnected.also { address.close() }
                        }.let {
                            // it is the isConnected value, read before the socket was closed.
                            VLog.scoped("NetworkUpdate").info("channel status ->${it}")
                            NetworkUpdateScheduler.enabled = it
                        }
                    } catch (e: Exception) {
                        VLog.scoped("NetworkUpdate").error("channel status exception-> fail")
                        // Any exception, such as an unresolved host or a refused connection, marks
                        // the network as unavailable and requests a retry with 1500.
                        NetworkUpdateScheduler.enabled = false
                        completer.set(Result.success())
                        NetworkUpdateScheduler.scheduleNetworkUpdate(1500)
                    }
                    completer.set(Result.success())
                    // Schedule the next check at the start of the next minute
                    Calendar.getInstance().get(Calendar.SECOND).let {
                        // Seconds run from 0 to 59, so value is 1 to 60; at second 45, the next
                        // check is scheduled with 15.
                        val value = 60.minus(it).absoluteValue
                        NetworkUpdateScheduler.scheduleNetworkUpdate(if (value > 0) value.toLong() else 60)
                    }
                }
                // The returned string serves only as a label in the future's description.
                return "app:network:up"
            }
        }
    }
}
