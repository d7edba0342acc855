package network.adapter

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The deferred answer of one API call, as the services built with [ApiCallAdapterFactory] return
 * it. The call runs when the stream is awaited or subscribed.
 */
class RxStream<T : Any>(private val single: Single<T>) {

    /** The stream as an Rx Single. */
    fun asSingle(): Single<T> = single

    /**
     * Each subscribe sends a new request, because the adapter clones the call for every
     * subscription.
     */
    fun subscribe(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
        single.subscribe(onSuccess, onError)

    /** Awaits the answer: the body, or the call's error thrown. */
    suspend fun oO0o0OO(): T = suspendCancellableCoroutine { cont ->
        val d = single.subscribe({ cont.resume(it) }, { cont.resumeWithException(it) })
        // Cancelling the coroutine disposes the subscription, so a late answer is not delivered.
        cont.invokeOnCancellation { d.dispose() }
    }
}
