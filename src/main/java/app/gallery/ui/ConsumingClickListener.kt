/*
 * Consumes every click, a null view included, and does nothing else.
 */
package app.gallery.ui

import android.view.View
import app.ui.listener.ClickListener

class ConsumingClickListener : ClickListener {
    override fun onClick(view: View?): Boolean {
        return true
    }
}
