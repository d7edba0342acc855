/*
 * A dialog key listener that consumes every back key event, both down and up, and lets all other
 * keys through.
 */
package app.share.wx.dialog

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // 如果是back
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
