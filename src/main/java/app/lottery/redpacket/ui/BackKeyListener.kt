/*
 * Consumes Back key events by returning true for KEYCODE_BACK, so they never reach the dialog.
 */
package app.lottery.redpacket.ui

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
