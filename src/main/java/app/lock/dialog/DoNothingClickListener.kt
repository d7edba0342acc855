/*
 * Dialog button listener that ignores both the dialog and the button index.
 */
package app.lock.dialog

import android.content.DialogInterface

val DoNothingClickListener = DialogInterface.OnClickListener { _, _ -> }
