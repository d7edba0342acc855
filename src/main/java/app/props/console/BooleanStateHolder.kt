package app.props.console

import base.arch.state.BaseStateHolder
import o00000oO.oO000oO0.o0OOO0Oo

/**
 * Holder whose only state is the Boolean flag below.
 */
class BooleanStateHolder : BaseStateHolder() {
    val flag = o0OOO0Oo<Boolean>()
}
