/*
 * On any click, runs the activity's photoHelper value as a ConsolePasswordChecker; any other type
 * makes the cast throw.
 */
package app.preview.handlers

import android.view.View
import app.main.MainActivity
import app.props.console.ConsolePasswordChecker

class ConsoleClickListener(private val activity: MainActivity) : View.OnClickListener {
  override fun onClick(v: View) {
    (activity.photoHelper.value as ConsolePasswordChecker).run()
  }
}
