package core.lifecycle

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A live value that screens and view models observe. [update] and [set] write it from any thread
 * (posted when off the main thread); [current] reads it.
 */
open class BindingObservable<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun current(): T? = value

    fun update(value: T) {
        // On the main thread the value is set at once. Elsewhere postValue delivers it later, and
        // of several quick posts only the last arrives.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value)
        } else {
            postValue(value)
        }
    }

    fun set(value: T) = update(value)

    fun emit(value: T) = update(value)
}
