/*
 * Consumes key code 4, Android's back key, so any dialog using this listener ignores back presses
 * while other keys pass through.
 */
package app.dialog2

import android.content.DialogInterface
import android.view.KeyEvent

internal class BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialogInterface: DialogInterface?, i: Int, keyEvent: KeyEvent?): Boolean {
        return i == 4
    }
}
