/*
 * Swallows every back-key event on a dialog by reporting it handled; other keys pass through.
 */
package app.guide.dialog

import android.content.DialogInterface
import android.view.KeyEvent

/**
 *监听物理按键
 */
class BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
