/*
 * Casts the page and flag to a Fragment and a Boolean, and logs a result_close event for the
 * host's popup scenes. It then resumes the waiting coroutine with the flag.
 */
package app.ad.delay

import androidx.fragment.app.Fragment
import app.junk.model.BiCallback
import app.scan.EventLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PopupResultCallback<T, O>(private val owner: PopupScenesHost, private val continuation: Continuation<Boolean>) :
    BiCallback<T, O> {
    override fun onResult(page: T, done: O) {
        // Either cast throws if its argument has another type.
        var fragment = page as Fragment
        var isDone = done as Boolean

        EventLogger.logEventWithParams(
            owner.popupFragment.viewModel.popupInfo.scenes,
            mapOf("function_result" to "result_close")
        )
        continuation.resume(isDone)
    }
}
