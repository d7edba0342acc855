/*
 * Blocks back on a dialog: returning true for KEYCODE_BACK, on both down and up, marks it handled.
 */
package app.preview.dialog

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * 监听返回键
 *
 */
class BackKeyListener :DialogInterface.OnKeyListener{
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
