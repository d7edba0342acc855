/*
 * Resumes a suspended coroutine with the done flag when a fragment result arrives, ignoring the
 * fragment itself.
 */
package app.ad.delay

import androidx.fragment.app.Fragment
import app.junk.model.BiCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PopupBoolResultCallback<T, O>(private val continuation: Continuation<Boolean>) : BiCallback<Fragment, Boolean> {
    override fun onResult(fragment: Fragment, isDone: Boolean) {
        continuation.resume(isDone)
    }
}
