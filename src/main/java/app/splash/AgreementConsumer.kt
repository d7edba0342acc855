/*
 * Logs the agreement click event, then resumes the waiting coroutine with the result cast to
 * Boolean.
 */
package app.splash

import app.text.helpers.TextHelper
import app.junk.model.ResultConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AgreementConsumer<T> constructor(private val continuation: Continuation<Boolean>) :
	ResultConsumer<Any?> {
	override fun accept(result: Any?) {
		TextHelper.sendPairAsLog("app_startflow_agreement", "agree_click", "app_start_flow")
		// A result that is not a Boolean throws ClassCastException here, after the event is
		// already logged.
		continuation.resume(result as Boolean)
	}
}
