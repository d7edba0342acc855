package app.lock.monitor

import oo0OoooO.o00ooo.o00ooo.o0Oo0oO.oOO0
import oo0OoooO.o00ooo.o00ooo.o0oOoOO0.oOO0O_2

/**
 * Each received value replaces whatever LockMonitor.disposable held before.
 */
object ValueSubscriber : oOO0O_2<oOO0> {
    override fun accept(t: oOO0) {
        LockMonitor.disposable = t
    }
}
