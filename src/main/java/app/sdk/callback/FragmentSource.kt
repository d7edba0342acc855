package app.sdk.callback

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import oo0OoooO.o00ooo.o00ooo.oOO0.o0OOoo0

interface FragmentSource {
    /**
     * Takes a lifecycle owner; what is bound to it is left to implementations.
     */
    fun register(lifecycleOwner: LifecycleOwner)
    fun getFragments(): o0OOoo0<Fragment>
}
