/*
 * Consumes the back key so a dialog ignores it, returning true for back and false for every other
 * key.
 */
package app.wallpaper.dialog

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return true
        }
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
