/*
 * Holds one lazily created app-wide session with an observable active flag that starts false and a
 * mutable enabled switch that defaults to true.
 */
package app.lifecycle2

import common.core.util.coroutine.CoroutineUtils
import core.lifecycle.BindingObservable

class AppSession private constructor() {
    @JvmField
    val active: BindingObservable<Boolean> = BindingObservable(false)

    @JvmField
    var enabled: Boolean = true

    companion object {
        @JvmStatic
        val instance: AppSession by CoroutineUtils.lazyInit<AppSession> { AppSession() }
    }
}
