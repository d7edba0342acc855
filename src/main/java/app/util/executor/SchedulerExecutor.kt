/*
 * Adapts an RxJava Scheduler to Executor by passing each command to scheduleDirect.
 */
package app.util.executor

import java.util.concurrent.Executor
import io.reactivex.Scheduler

class SchedulerExecutor(val scheduler: Scheduler) : Executor {
    override fun execute(command: Runnable) {
        scheduler.scheduleDirect(command)
    }
}
