/*
 * Consumes the back key in a dialog by returning true for KEYCODE_BACK, and lets every other key
 * through.
 */
package app.syrirel.loadingresult

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true
            }
            return false
        }
    }
