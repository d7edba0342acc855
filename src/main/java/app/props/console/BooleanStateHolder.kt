/*
 * Holds one observable Boolean flag for observers of this state holder.
 */
package app.props.console

import base.arch.state.BaseStateHolder
import androidx.lifecycle.MutableLiveData

class BooleanStateHolder : BaseStateHolder() {
    val flag = MutableLiveData<Boolean>()
}
