/*
 * Consumes Back key events for a dialog by returning true, so Back cannot close it; other keys
 * pass through.
 */
package app.dialog.choose

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean{
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else false
    }

}
