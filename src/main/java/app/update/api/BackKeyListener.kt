/*
 * Reports the back key as handled, so back presses never close the dialog; other keys pass
 * through.
 */
package app.update.api

import android.content.DialogInterface
import android.view.KeyEvent

internal class BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return (keyCode == KeyEvent.KEYCODE_BACK)
        //屏蔽BACK事件
    }
}
