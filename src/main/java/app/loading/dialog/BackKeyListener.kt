/*
 * Swallows back key presses so a dialog using this listener cannot be closed by back.
 */
package app.loading.dialog

import android.content.DialogInterface
import android.view.KeyEvent

internal class BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(di: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Returns true for both the down and up back events, marking them handled; other keys go
        // on to default handling.
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
