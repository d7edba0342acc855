/*
 * Rx function that ignores its input and reports whether more than LockMonitor.interval has passed
 * since LockMonitor.startTime.
 */
package app.lock.monitor

import app.log.VLog
import io.reactivex.rxjava3.functions.Function

object ScreenTimeChecker : Function<Long, Boolean> {
    override fun apply(input: Long): Boolean {
        val currentTime = System.currentTimeMillis()
        val startTime = LockMonitor.startTime
        // Example: with startTime 1000 and interval 5000, now 6000 gives 5000 > 5000, which is
        // false; at 6001 the result is true.
        val have = currentTime - startTime > LockMonitor.interval
        if (have) {
            VLog.scoped("LockContract").e("达到显示标准")
        } else {
            VLog.scoped("LockContract").e("未达到显示标准")
        }
        return have
    }
}
