/*
 * Swallows the back key for a dialog it is attached to, so back presses do not dismiss that
 * dialog.
 */
package app.dialog

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener() : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // The event's action is not checked, so both key-down and key-up of back are consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return false
    }
}
