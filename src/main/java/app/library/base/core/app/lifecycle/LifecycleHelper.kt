package app.library.base.core.app.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.subjects.CompletableSubject

/**
 * Ties Rx work to a lifecycle owner: a stream composed with [bindUntilDestroy] is disposed when the
 * owner is destroyed.
 */
class LifecycleHelper(owner: LifecycleOwner) : DefaultLifecycleObserver {

    private val destroyed = CompletableSubject.create()

    init {
        owner.lifecycle.addObserver(this)
    }

    /**
     * Completion is final, so any stream bound after destroy ends at once.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        destroyed.onComplete()
    }

    /**
     * takeUntil ends the Single with CancellationException, so subscribers need an error handler.
     */
    fun <T : Any> bindUntilDestroy(): SingleTransformer<T, T> = SingleTransformer<T, T> { upstream: Single<T> ->
        upstream.takeUntil(destroyed) as SingleSource<T>
    }
}
