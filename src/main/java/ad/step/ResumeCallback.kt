/*
 * Adapts an (Int) -> Unit callback to resume a suspended coroutine with true, ignoring the int.
 */
package ad.step

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 继续结果回调
 * */
public class ResumeCallback(private val continuation: Continuation<Boolean>) : (Int) -> Unit {
    override fun invoke(value: Int) {
        continuation.resume(true)
    }
}
