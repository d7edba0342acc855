/*
 * Resumes a suspended coroutine with the Boolean it receives. A null or non-Boolean value makes
 * the cast throw.
 */
package app.splash

import app.junk.model.ResultConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class BooleanResumeConsumer<T>(
    val continuation: Continuation<Boolean>
) : ResultConsumer<Any?> {

    override fun accept(value: Any?) {
        val boolean = value as Boolean
        continuation.resume(boolean)
    }
}
