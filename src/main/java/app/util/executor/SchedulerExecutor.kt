package app.util.executor

import java.util.concurrent.Executor
import io.reactivex.Scheduler as oO000oO0

class SchedulerExecutor(val scheduler: oO000oO0) : Executor {
    /**
     * Hands each command straight to the scheduler, with no extra queuing here.
     */
    override fun execute(command: Runnable) {
        scheduler.scheduleDirect(command)
    }
}
