/*
 * Logs how many startup tasks are pending and resumes the coroutine with true only when that count
 * is zero or less; otherwise the run does nothing.
 */
package app.splash

import app.configui.DebugLog
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PermissionCheckTask(
	private val pendingCount: AtomicInteger,
	private val continuation: Continuation<Boolean>
) : Runnable {
	override fun run() {
		DebugLog.instance.debug("show permission, runTaskSize:" + pendingCount.get())
		// Each run reads the count afresh, and resuming the same continuation a second time throws
		// IllegalStateException.
		if (pendingCount.get() <= 0) {
			continuation.resume(true)
		}
	}
}
