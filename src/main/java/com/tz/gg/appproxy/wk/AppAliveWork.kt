package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.alive.work.AliveScheduler
import app.init3.EventTracker
import java.util.Calendar

/** Reports the daily alive event, then schedules itself for the next day. */
class AppAliveWork(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    companion object {
        /** Unique work name of the daily alive report. */
        const val TAG = "app_alive_work"

        /** Seconds from now to the next midnight, at least one. */
        fun secondsToNextDay(now: Calendar = Calendar.getInstance()): Long {
            // Works on a clone, so the caller's Calendar is not changed.
            val next = (now.clone() as Calendar).apply {
                add(Calendar.DAY_OF_YEAR, 1)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            // For example, 23:59:30 gives 30 and exactly midnight gives 86400. At 23:59:59.500 the
            // division gives 0, so the floor of 1 applies.
            return maxOf(1L, (next.timeInMillis - now.timeInMillis) / 1000L)
        }
    }

    override fun doWork(): Result {
        EventTracker.track("app_daily_alive")
        // The event is tracked first, then the next run is set for the next local midnight.
        AliveScheduler.enqueueDailyAlive(secondsToNextDay())
        return Result.success()
    }
}
