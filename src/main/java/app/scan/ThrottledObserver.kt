/*
 * Observer that passes a value to dispatch only when 2000 ms have passed since the last dispatched
 * one. Values arriving sooner are only logged.
 */
package app.scan

import androidx.lifecycle.Observer
import app.log.VLog
import kotlin.math.abs

abstract class ThrottledObserver<T>(
) : Observer<T> {

    var lastEmitTime: Long = 0

    override fun onChanged(value: T) {
        // The first value always passes, because lastEmitTime starts at 0.
        val delta = abs(System.currentTimeMillis() - lastEmitTime)
        if (delta >= 2000) {
            dispatch(value);
            lastEmitTime = System.currentTimeMillis();
        } else {
            VLog.scoped("LockContract").debug("事件观察间隔冷却中..事件值:${value}")
        }
    }

    abstract fun dispatch(value: T)
}
