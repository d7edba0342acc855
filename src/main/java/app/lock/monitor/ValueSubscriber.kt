/*
 * Stores each subscription's Disposable in LockMonitor.disposable on subscribe, overwriting any
 * earlier one.
 */
package app.lock.monitor

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
object ValueSubscriber : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        LockMonitor.disposable = t
    }
}
