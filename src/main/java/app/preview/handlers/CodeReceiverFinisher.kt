package app.preview.handlers

import app.main.MainActivity
import com.tz.gg.kits.kl.KHReceiver

class CodeReceiverFinisher(private val activity: MainActivity) : KHReceiver.Listener {
  /**
   * Any code finishes the activity; its value is ignored.
   */
  override fun onCode(code: String) {
    activity.finish()
  }
}
