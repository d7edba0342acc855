package app.tpl.ui.page.guide

import app.text.helpers.TextHelper
import oo0OoooO.o00ooo.o00ooo.o0oOoOO0.oOO0O_2

class PopupResultConsumer<in T>(val module: String) : oOO0O_2<T> {
    // -1: popup button clicked, -2: popup cancelled
    override fun accept(it: T) {
        // T must be Int at runtime or the cast throws. Null and any other code log nothing.
        when (it as Int?) {
            -1 -> {
                TextHelper.sendPairAsLog(
                    "module",
                    module,
                    "Z_operation_popup_button_click"
                )
            }
            -2 -> {
                TextHelper.sendPairAsLog(
                    "module",
                    module,
                    "Z_operation_popup_cannel"
                )
            }
        }
    }
}
