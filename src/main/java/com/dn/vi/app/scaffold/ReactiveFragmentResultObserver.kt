package com.dn.vi.app.scaffold

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Carries a page's results (a dialog's or fragment's) to whoever showed it: [notifyResult] hands a
 * result to every subscriber of [observe]. When the owner given at construction is destroyed the
 * stream ends; if no result was sent by then, the empty value of [createEmptyList] (when there is one)
 * is sent first.
 */
open class ReactiveFragmentResultObserver<T> @JvmOverloads constructor(
    lifecycleOwner: LifecycleOwner? = null
) {
    /**
     * A PublishSubject: a subscriber gets only the results sent after it subscribes.
     */
    private val subject = PublishSubject.create<T & Any>()

    var resultSent: Boolean = false
        private set

    init {
        // With no owner, the stream ends only when finish() is called directly.
        lifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                finish()
            }
        })
    }

    /** The results, in order, until the owner goes away. */
    fun observe(): Observable<T & Any> = subject

    /** A null result marks the result as sent but reaches no subscriber (a stream carries no nulls). */
    open fun notifyResult(result: T) {
        // Set even for a null result, so finish() then sends no empty value.
        resultSent = true
        if (result != null) {
            // Once finish() has completed the subject, this is dropped.
            subject.onNext(result)
        }
    }

    /** The value sent when the page closes without a result; null sends nothing. */
    open fun createEmptyList(): T? = null

    /** Ends the stream, first sending the empty value when no result was sent. */
    fun finish() {
        // A second finish (a direct call, then ON_DESTROY) must not call createEmptyList again.
        if (subject.hasComplete()) {
            return
        }
        if (!resultSent) {
            // Sent before onComplete, so subscribers still receive it.
            createEmptyList()?.let { subject.onNext(it) }
        }
        subject.onComplete()
    }
}

/** Results that are button codes (DialogInterface.BUTTON_* or the page's own codes). */
open class BtnInterfaceObserver @JvmOverloads constructor(
    lifecycleOwner: LifecycleOwner? = null
) : ReactiveFragmentResultObserver<Int>(lifecycleOwner)

/** Results that are strings (a path, or empty for none). */
open class BtnStringInterfaceObserver @JvmOverloads constructor(
    lifecycleOwner: LifecycleOwner? = null
) : ReactiveFragmentResultObserver<String>(lifecycleOwner)
