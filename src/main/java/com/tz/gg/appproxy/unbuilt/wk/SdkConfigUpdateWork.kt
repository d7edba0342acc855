/*
 * Runs as a WorkManager worker that waits for the SDK proxy's configuration state to settle, then
 * finishes and schedules the next config update. startWork returns a future whose completer is
 * handed to a coroutine; the coroutine sleeps 10 s, then polls SdkProxy.instance.currentState()
 * once per second, up to 10 times. Both outcomes complete with Success; only the delay passed to
 * scheduleNext differs.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.applog.android.core.util.log.Logs
import com.appbase.runtime.env.data.holder.RuntimeStore
import com.google.common.util.concurrent.ListenableFuture
import com.sdkproxy.core.main.SdkProxy
import com.sdkproxy.core.main.update.ConfigUpdateScheduler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SdkConfigUpdateWork(context: Context, workerParams: WorkerParameters) :
    ListenableWorker(context, workerParams) {
    companion object {
        private val TAG = @jievsni(106, 138, 164, 92, 34, 57, 91, 245, 108, 171, 131, 105) "ibP/tEzUlQuV3CDs7t8="
        private val LOG_TAG = TAG + "[${@jievsni(16, 8, 4, 17, 21, 31, 228, 253, 28, 3, 255, 172) "Rl8lY2ImNQgW8Q=="}]"
        private fun logger() =
            Logs.get(LOG_TAG)
    }

    /**
     * Left empty; the polling loop checks isStopped itself and exits at its next poll, after which
     * it still sets the result and reschedules.
     */
    override fun onStopped() {
    }

    override fun startWork(): ListenableFuture<Result> {
        // The future completes only when the launched coroutine calls it.set; the Job returned by
        // launch becomes the future's debug tag.
        return CallbackToFutureAdapter.getFuture {
            val sdkProxy = SdkProxy.instance
            if (SdkProxy.isDebug) {
                val bs = byteArrayOf()
                for (i in 20 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (49 xor bs[0].toInt()).toByte()
                sdkProxy.logger().info(String(bs, Charsets.UTF_8))
                SdkProxy.configLoader.reload()
            }
            GlobalScope.launch {
                delay(10*1_000)
                // status: 0 = success, 1 = failure, -1 = still pending
                var status = -1
                // Trace: first poll at about 11 s; each pending poll decrements maxWait, so ten
                // pending polls end at about 20 s with maxWait 0, while success on the third poll
                // leaves 8.
                var maxWait = 10
                if (maxWait > 0) {
                    delay(1*1_000)
                    // poll the config state once a second until it settles
                    while (isActive && !isStopped) {
                        val st = SdkProxy.instance.currentState()
                        // Failure is tested first, so a state reporting both counts as failure.
                        status = when {
                            st.isFailure -> 1
                            st.isSuccess -> 0
                            else -> -1
                        }
                        if (status != -1) {
                            break
                        }
                        maxWait--
                        if (maxWait <= 0) {
                            break
                        }
                        delay(1*1_000)
                    }
                }
                logger().debug(@jievsni(129, 137, 219, 206, 201, 159, 161, 251, 212, 218, 255, 6) "rOVEXuB6f7tD8FkO0Cg=" + maxWait)
                if (status == 0) {
                    it.set(Result.Success())
                    logger().info(@jievsni(72, 78, 124, 124, 194, 194, 220, 158, 170, 196, 240, 96) "J8e53qXFl3mzMMtYhFc=")
                    ConfigUpdateScheduler.instance.scheduleNext(3600L)
                } else {
                    // Failure also reports Success, so WorkManager's retry is never used; the
                    // explicit reschedule below replaces it.
                    it.set(Result.Success())
                    logger().error(@jievsni(178, 166, 98, 43, 17, 29, 19, 13, 161, 149, 205, 20) "gImy0LO61GC+F8H3A/U=" + status + ")")
                    // Retries sooner (15) while RuntimeStore has no current value, otherwise after
                    // 1800.
                    ConfigUpdateScheduler.instance.scheduleNext(if (RuntimeStore.getInstance().getCurrent() == null) 15L else (3600L / 2))
                }
            }
        }
    }
}
