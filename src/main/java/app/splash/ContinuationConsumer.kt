/*
 * Resumes the waiting coroutine with the result cast to Boolean; a non-Boolean result throws
 * ClassCastException.
 */
package app.splash

import app.junk.model.ResultConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationConsumer<T>(private val continuation: Continuation<Boolean>) :
	ResultConsumer<Any?> {
	override fun accept(result: Any?) {
		continuation.resume(result as Boolean)
	}
}
