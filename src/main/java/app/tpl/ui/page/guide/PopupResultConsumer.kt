/*
 * Logs popup outcomes for a given module: the emitted value, cast to Int, selects either a
 * button-click or a cancel log entry, each tagged with the module name.
 */
package app.tpl.ui.page.guide

import app.text.helpers.TextHelper
import io.reactivex.rxjava3.functions.Consumer
class PopupResultConsumer<T : Any>(val module: String) : Consumer<T> {
    // -1: popup button clicked, -2: popup cancelled
    override fun accept(it: T) {
        // Any other value, including null, logs nothing.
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
