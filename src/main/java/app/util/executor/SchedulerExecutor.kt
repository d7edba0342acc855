package app.util.executor

import java.util.concurrent.Executor
import oo0OoooO.o00ooo.o00ooo.oOO0.oO000oO0

class SchedulerExecutor(val scheduler: oO000oO0) : Executor {
    /**
     * Hands each command straight to the scheduler, with no extra queuing here.
     */
    override fun execute(command: Runnable) {
        scheduler.oOO0(command)
    }
}
