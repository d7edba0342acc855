/*
 * Rx consumer that ignores each value and replays it as a click on the stored view.
 */
package app.configui

import android.view.View
import io.reactivex.rxjava3.functions.Consumer
class ViewClickConsumer<T : Any> internal constructor(
    private val clickTarget: View,
    private val clickListener: View.OnClickListener,
) : Consumer<T> {
    override fun accept(value: T) {
        clickListener.onClick(clickTarget)
    }
}
