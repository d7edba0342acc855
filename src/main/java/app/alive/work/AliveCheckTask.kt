/*
 * Decides, once WorkManager's query for the unique AliveStWork chain completes, whether to enqueue
 * a fresh checkpoint request. If the first returned WorkInfo is not yet finished it only logs a
 * warning. Otherwise it enqueues a new request that replaces the old one. That includes when the
 * query throws or returns nothing.
 */
package app.alive.work

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.init3.AppSdk
import com.google.common.util.concurrent.ListenableFuture
import com.tz.gg.appproxy.wk.AliveStWork

class AliveCheckTask(
  private val future: ListenableFuture<List<WorkInfo>>,
  private val delaySec: Long,
  private val workManager: WorkManager
) :
  Runnable {
  override fun run() {
    // Starts true so that a failed or empty lookup still leads to enqueueing.
    var finished = true
    try {
      // When run as the future's listener, as AliveScheduler arranges, the future has already
      // completed and get returns without waiting.
      val workInfoStatus = future.get()
      val info = workInfoStatus?.firstOrNull()
      // Only the first WorkInfo is examined; any others in the chain are ignored.
      if (info != null && !info.state.isFinished) {
        finished = false
      }
    } catch (e: Throwable) {
    }

    if (!finished) {
      // Still running
      val logger = AppSdk.logger
      logger.warn(AliveStWork.TAG + " not finish")
      return
    }

    // withConstraints contributes the backoff and initial delay, but the following
    // setConstraints(Constraints.NONE) drops its network requirement, so this request has no
    // constraints.
    val myRequest = AliveScheduler.withConstraints(
      OneTimeWorkRequest.Builder(
        AliveStWork::class.java
      ), delaySec
    )
      .setConstraints(Constraints.NONE).build()
    workManager.enqueueUniqueWork(
      AliveStWork.TAG,
      ExistingWorkPolicy.REPLACE, myRequest
    )
    val sb = StringBuilder("enqueue aliveRep [")
    sb.append(delaySec)
    sb.append("s]")
    AppSdk.logger.info(sb.toString())
  }

}
