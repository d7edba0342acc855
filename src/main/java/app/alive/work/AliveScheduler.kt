/*
 * Schedules the two one-time alive jobs through WorkManager. enqueueDailyAlive enqueues
 * AppAliveWork directly under its unique name. enqueueAliveCheck first queries the AliveStWork
 * chain and hands the result to AliveCheckTask on an io-backed executor, so the enqueue decision
 * happens off the caller's thread. Both use withConstraints for network, backoff and delay, and
 * both do nothing while enqueued is true. limit, interval and initialSnapshot are only stored
 * here.
 */
package app.alive.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.base.di.AppComponentHolder
import app.util.executor.SchedulerExecutor
import app.init3.AppSdk
import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.appproxy.wk.AppAliveWork
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit

object AliveScheduler {
  private val context: Context
    get() = AppComponentHolder.baseAppComponent.context

  @JvmStatic
  fun formatTime(cal: Calendar): String {
    // Month gets +1 because Calendar.MONTH is zero-based, and no field is zero-padded, so 9:05:07
    // prints as 9:5:7.
    return "${cal[Calendar.YEAR]}-${cal[Calendar.MONTH] + 1}-${cal[Calendar.DAY_OF_MONTH]} ${cal[Calendar.HOUR_OF_DAY]}:${cal[Calendar.MINUTE]}:${cal[Calendar.SECOND]}"
  }

  /**
   * Adds a connected-network constraint and linear backoff starting at 15 seconds to the builder
   * and returns it. The initial delay is set only for positive delaySec; zero or negative leaves
   * the work to run as soon as constraints allow.
   */
  fun withConstraints(builder: OneTimeWorkRequest.Builder, delaySec: Long): OneTimeWorkRequest.Builder {
    val constraintsBuilder = Constraints.Builder()
    constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED)
    val constraints = constraintsBuilder.build()
    builder.setConstraints(constraints)
    var requestBuilder = builder.setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.SECONDS)
    if (delaySec > 0L) {
      requestBuilder = requestBuilder.setInitialDelay(delaySec, TimeUnit.SECONDS)
    }
    return requestBuilder
  }

  /**
   * Returns the object itself so Java callers have an instance-style accessor.
   */
  @JvmStatic
  val instance: AliveScheduler
    get() = this

  /** The device state when AppSdk started the scheduler. */
  @JvmField
  var initialSnapshot: Map<String, String>? = null

  /** Seconds before the start's first alive checkpoint run (AliveStWork). */
  @JvmField
  var limit = 0L

  /** Seconds before the start's first daily alive report (AppAliveWork). */
  @JvmField
  var interval = 0L

  fun setLimit(limit: Long) {
    this.limit = limit
  }

  fun setInterval(interval: Long) {
    this.interval = interval
  }

  // While set, nothing gets scheduled.
  @JvmField
  var enqueued = false

  fun enqueueDailyAlive(delaySec: Long) {
    if (!enqueued) {
      val workManager = WorkManager.getInstance(context)
      val build =
        withConstraints(OneTimeWorkRequest.Builder(AppAliveWork::class.java), delaySec).build()
      // REPLACE means a repeat call cancels a pending daily report and restarts its delay.
      workManager.enqueueUniqueWork(
        AppAliveWork.TAG,
        ExistingWorkPolicy.REPLACE, build
      )
      AppSdk.logger.info("enqueue daily alive [" + delaySec + "s]")
    }
  }

  fun enqueueAliveCheck(delaySec: Long) {
    if (!enqueued) {
      val workManager = WorkManager.getInstance(context)
      // The returned future completes asynchronously; AliveCheckTask reads it once it is done.
      val allTasks = workManager.getWorkInfosForUniqueWork(AliveStWork.TAG)
      val checkTask = AliveCheckTask(allTasks, delaySec, workManager)
      allTasks.addListener(checkTask, SchedulerExecutor(Schedulers.io()))
    }
  }
}
