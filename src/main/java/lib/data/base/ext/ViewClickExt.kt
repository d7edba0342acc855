package lib.data.base.ext

import android.view.View

/**
 * Runs [action] when the view is clicked.
 */
fun View.setOnClickAction(action: (View) -> Unit) {
    setOnClickListener { v -> action(v) }
}

/**
 * Runs [action] when the view is clicked, dropping clicks that come within [interval] ms of the
 * last one that ran.
 */
fun View.clickNoRepeat(interval: Long = 500, action: (View) -> Unit) {
    // Kept per call, so setting the action again starts the count afresh.
    var lastClick = 0L
    setOnClickListener { v ->
        val now = System.currentTimeMillis()
        // The first click always runs. If the clock is set back, clicks are dropped until interval
        // has passed since lastClick.
        if (lastClick == 0L || now - lastClick >= interval) {
            lastClick = now
            action(v)
        }
    }
}
