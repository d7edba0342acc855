/*
 * A shared dialog click listener that ignores both the dialog and the pressed button.
 */
package app.emptyscreen.ui

import android.content.DialogInterface

val NoOpClickListener = DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int -> }
