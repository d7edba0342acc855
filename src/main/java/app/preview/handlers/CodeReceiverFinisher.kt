/*
 * Closes the given MainActivity whenever the home-key receiver reports any code, whatever its
 * value.
 */
package app.preview.handlers

import app.main.MainActivity
import com.tz.gg.kits.kl.HomeKeyReceiver

class CodeReceiverFinisher(private val activity: MainActivity) : HomeKeyReceiver.Listener {
  override fun onCode(code: String) {
    activity.finish()
  }
}
