/*
 * A shared no-op callback for BindingObservable, reusable wherever a listener is required but
 * nothing should happen.
 */
package app.dialog

import core.lifecycle.BindingObservable

object IgnoreLambda : (BindingObservable<*>) -> Unit {
    override fun invoke(it: BindingObservable<*>) {

    }
}
