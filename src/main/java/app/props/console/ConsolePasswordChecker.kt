package app.props.console

import android.app.Activity
import android.app.AlertDialog
import android.text.InputType
import android.widget.EditText
import android.widget.Toast

/**
 * The console's gate (a tap on the drawer header, or on the version row of About): asks for the
 * console password. No password is known to this build, so every entry is refused and the console
 * stays closed.
 */
class ConsolePasswordChecker(private val activity: Activity) : Runnable {

    override fun run() {
        // Showing a dialog on a finishing activity can throw a window error, so the tap is
        // ignored.
        if (activity.isFinishing) return
        val input = EditText(activity)
        // The typed text is masked.
        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        AlertDialog.Builder(activity)
            .setTitle("Password")
            .setView(input)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                Toast.makeText(activity, "Wrong password", Toast.LENGTH_SHORT).show()
            }
            .show()
    }
}
