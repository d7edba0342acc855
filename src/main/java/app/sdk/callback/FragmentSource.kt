/*
 * Registers with a lifecycle owner and hands out fragments through a Supplier.
 */
package app.sdk.callback

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.core.util.Supplier

interface FragmentSource {
    fun register(lifecycleOwner: LifecycleOwner)
    fun getFragments(): Supplier<Fragment>
}
