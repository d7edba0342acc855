package app.base.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Waits [timeoutMs]; if the awaited event has not claimed [controller] by then, runs [onTimeout]. */
class TimeoutTask(
    private val helper: TimeoutHelper,
    private val timeoutMs: Long,
    private val controller: TimeoutHelper.Controller,
    private val onTimeout: Runnable,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the scope is cancelled during the wait, delay throws and onTimeout never runs.
        delay(timeoutMs)
        // An atomic claim: if the event set the counter during the delay, the timeout is skipped.
        if (controller.counter.compareAndSet(false, true)) {
            onTimeout.run()
        }
    }
}
