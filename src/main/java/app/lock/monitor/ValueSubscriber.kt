package app.lock.monitor

import oo0OoooO.o00ooo.o00ooo.o0Oo0oO.oOO0
import io.reactivex.rxjava3.functions.Consumer
/**
 * Each received value replaces whatever LockMonitor.disposable held before.
 */
object ValueSubscriber : Consumer<oOO0> {
    override fun accept(t: oOO0) {
        LockMonitor.disposable = t
    }
}
