package app.configui

import android.view.View
import oo0OoooO.o00ooo.o00ooo.o0oOoOO0.oOO0O_2

class ViewClickConsumer<T> internal constructor(
    private val clickTarget: View,
    private val clickListener: View.OnClickListener,
) : oOO0O_2<T> {
    /**
     * The emitted value is ignored; every emission triggers one click on clickTarget.
     */
    override fun accept(value: T) {
        clickListener.onClick(clickTarget)
    }
}
