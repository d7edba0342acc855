/*
 * Runs ILoopWorker implementations as WorkManager one-time jobs and reschedules them itself.
 * scheduleWorker enqueues a ProxyWorker carrying the target class name, as unique work keyed by
 * that name. doWork loads that class by reflection, creates it, awaits its result and stores that
 * result as the worker's enabled flag. While the worker stays enabled, doWork queues the next run,
 * with a delay computed from the worker's own limit.
 */
package com.vellafen.api.manager.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import ad.log.Logger as AdLogger
import app.junk.model.ResultConsumer
import com.api.lib.core.ApiLogger
import app.base.di.AppComponentHolder
import com.api.lib.loop.worker.DefaultConstraints
import app.ad.base.settings.ILoopWorker
import java.util.concurrent.TimeUnit

/**
 * 代理Worker，通过内部Worker执行特定任务
 */
class ProxyWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

  /**
   * This runs the ILoopWorker subclass named in the input data through its no-arg constructor. The
   * awaitResult value decides success and whether the work is scheduled again.
   */
  override suspend fun doWork(): Result {
    // result stays null if anything below throws, and the final return turns that into failure.
    var result: Result? = null
    var worker: ILoopWorker? = null
    try {
      val clazzName = inputData.getString(KEY_CLAZZ_NAME)
      if (clazzName.isNullOrEmpty()) {
        AdLogger.log(TAG, "doWork error: clazzName is null")
        return Result.failure()
      }
      val superClazz = ILoopWorker::class.java
      // An unknown class name throws here, and the catch below handles it.
      val clazz = Class.forName(clazzName)
      if (!superClazz.isAssignableFrom(clazz)) {
        ApiLogger.log(TAG, "doWork error: clazz:$clazz not superclass ILoopWorker")
        return Result.failure()
      }
      // Needs an accessible no-arg constructor, otherwise newInstance throws into the catch.
      worker = clazz.newInstance() as? ILoopWorker
      if (null == worker) {
        AdLogger.log(TAG, "doWork error: newInstance error")
        return Result.failure()
      }
      val workResult = worker.awaitResult()
      ApiLogger.log(TAG, "doWork: workResult:$workResult")
      worker.setEnabled(workResult)
      result = if (workResult) Result.success() else Result.failure()
    } catch (e: Throwable) {
      e.printStackTrace()
    }
    // Runs after an exception too, as long as the worker was created. The early failure returns
    // above skip rescheduling entirely.
    retryCount(worker)
    return result ?: Result.failure()
  }

  private fun retryCount(worker: ILoopWorker?) {
    if (null != worker && worker.isEnabled()) {
      val limit = worker.getLimit(true)
      // The next delay is getDelay(limit) plus one millisecond.
      scheduleWorker(worker.javaClass, worker.getDelay(limit) + 1)
    }
  }

  companion object {
    private const val TAG = "ProxyWorker"
    private const val KEY_CLAZZ_NAME = "key_clazz_name"

    fun <T : ILoopWorker> scheduleWorker(clazz: Class<T>, delay: Long) {
      scheduleWorkerWithConstraints(clazz, delay, DefaultConstraints.consumer)
    }

    fun <T : ILoopWorker> scheduleWorkerWithConstraints(
      clazz: Class<T>,
      delay: Long,
      constraintsCallback: ResultConsumer<Constraints.Builder>
    ) {
      // The callback fills in the builder before build(). scheduleWorker passes
      // DefaultConstraints.consumer here.
      val constraints = Constraints.Builder().apply {
        constraintsCallback.accept(this)
      }.build()

      val clazzName = clazz.name
      AdLogger.log(TAG, "startWorker, clazzName:$clazzName delay:$delay")
      val data = Data.Builder()
        .putString(KEY_CLAZZ_NAME, clazzName)
        .build()

      val request = OneTimeWorkRequestBuilder<ProxyWorker>()
        .setConstraints(constraints)
        .setInitialDelay(delay, TimeUnit.MILLISECONDS)
        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10_000, TimeUnit.SECONDS)
        .setInputData(data)
        .build()
      // Because the unique name is the class name, each ILoopWorker class has at most one pending
      // request, and a new call replaces the earlier one.
      WorkManager.getInstance(AppComponentHolder.app).enqueueUniqueWork(clazzName, ExistingWorkPolicy.REPLACE, request)
    }
  }
}
