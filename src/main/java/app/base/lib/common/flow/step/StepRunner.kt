package app.base.lib.common.flow.step

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Runs suspending steps one after another (login, then VIP, ...). A step answers true to let the
 * next one run; the first false stops the run. A subclass that is itself one step overrides
 * [invoke]. Cancelling the calling coroutine cancels the step that is waiting.
 */
open class StepRunner(steps: List<Step> = emptyList()) {

    /**
     * A copy, so later changes to the caller's list do not add steps.
     */
    private val steps = ArrayList(steps)

    fun add(step: Step): StepRunner {
        steps.add(step)
        return this
    }

    /** Returns true when every step passed. */
    suspend fun runSteps(): Boolean {
        for (step in steps) {
            // The first false ends the run and later steps never run; a runner with no steps
            // passes.
            if (!step.execute()) return false
        }
        return true
    }

    suspend fun runStep(): Any = invoke()

    open suspend fun execute(): Any = invoke()

    /**
     * Overriding this also changes runStep and execute.
     */
    open suspend fun invoke(): Any = runSteps()

    /** One step of a flow. */
    abstract class Step {
        abstract suspend fun execute(): Boolean
    }

    /**
     * Wraps a step's continuation so that only the first answer resumes it: a later callback
     * (a second login result, an observer firing again) is dropped instead of failing.
     */
    class StepContinuation(private val delegate: Continuation<Boolean>) : Continuation<Boolean> {
        private val resumed = AtomicBoolean(false)

        override val context: CoroutineContext
            get() = delegate.context

        override fun resumeWith(result: Result<Boolean>) {
            // compareAndSet lets exactly one resume through, even when callbacks race on different
            // threads.
            if (resumed.compareAndSet(false, true)) {
                delegate.resumeWith(result)
            }
        }

        /** Ends the step as not passed. */
        fun cancel() {
            // Has no effect once the step has resumed.
            resumeWith(Result.success(false))
        }

        val isResumed: Boolean
            get() = resumed.get()
    }
}
