/*
 * Contract for reporting a view's checked state, returning a Boolean.
 */
package app.ui.listener

import android.view.View

interface CheckedListener {
    fun onViewChecked(view: View?,isChecked:Boolean):Boolean
}
