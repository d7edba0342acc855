/*
 * Logs an analytics event through EventDispatcher only when the consumed value is -2; every other
 * value is ignored.
 */
package app.preview.fusion

import app.init3.EventDispatcher
import io.reactivex.rxjava3.functions.Consumer
internal object SaveSucceedConsumer : Consumer<Int> {
  override fun accept(t: Int) {
    if (t == -2) {
      EventDispatcher.onEvent("Z_photo_saved_succeed_popup_cannel")
    }
  }
}
