package lib.data.base.ext

import android.view.View

/**
 * Runs [action] when the view is clicked.
 */
fun View.setOnClickAction(action: (View) -> Unit) {
    setOnClickListener { v -> action(v) }
}
