package app.preview.fusion

import app.init3.EventDispatcher
import oo0OoooO.o00ooo.o00ooo.o0oOoOO0.oOO0O_2

internal object SaveSucceedConsumer : oOO0O_2<Int?> {
  override fun accept(t: Int?) {
    // Null and any value other than -2 send no event.
    if (t == -2) {
      EventDispatcher.onEvent("Z_photo_saved_succeed_popup_cannel")
    }
  }
}
