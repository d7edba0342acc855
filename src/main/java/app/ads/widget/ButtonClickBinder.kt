/*
 * Declares a hook through which an implementer accepts a button click listener.
 */
package app.ads.widget

import android.view.View

interface ButtonClickBinder {
    fun setBtnClickListener(listener: View.OnClickListener)
}
