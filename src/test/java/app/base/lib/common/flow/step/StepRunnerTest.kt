package app.base.lib.common.flow.step

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StepRunnerTest {
    /**
     * Records its name, then suspends until answer resumes it through a StepContinuation.
     */
    private class CallbackStep(val name: String, val seen: MutableList<String>, val answer: (StepRunner.StepContinuation) -> Unit) :
        StepRunner.Step() {
        override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
            seen += name
            answer(StepRunner.StepContinuation(continuation))
        }
    }

    @Test
    fun continuationResumesOnceAndTheRunGoesOn() = runBlocking {
        val seen = mutableListOf<String>()
        // login resumes twice and the second resume is ignored; a bare Continuation would throw
        // IllegalStateException on it.
        val runner = StepRunner(listOf(
            CallbackStep("login", seen) { cont -> cont.resume(true); cont.resume(false) },
            CallbackStep("vip", seen) { cont -> cont.resume(true) },
        ))
        assertTrue(runner.runSteps())
        assertEquals(listOf("login", "vip"), seen)
    }

    @Test
    fun cancelledStepStopsTheRun() = runBlocking {
        val seen = mutableListOf<String>()
        // After cancel, login's resume is ignored and vip never starts.
        val runner = StepRunner(listOf(
            CallbackStep("login", seen) { cont -> cont.cancel(); cont.resume(true) },
            CallbackStep("vip", seen) { cont -> cont.resume(true) },
        ))
        // invoke returns Any, and a stopped run answers false.
        assertFalse(runner.invoke() as Boolean)
        assertEquals(listOf("login"), seen)
    }
}
