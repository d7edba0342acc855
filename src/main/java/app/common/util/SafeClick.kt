package app.common.util

import android.os.SystemClock
import android.view.View

/** Sets a click listener that ignores clicks coming within [intervalMs] of the last one. */
fun setSafeClickListener(view: View, intervalMs: Long = 500L, block: (View) -> Unit) {
    // Each listener keeps its own last time, so separate views never share a window.
    var last = 0L
    view.setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // With the default 500 ms, clicks at 0, 300 and 600 ms run the first and the third.
        if (now - last >= intervalMs) {
            last = now
            block(it)
        }
    }
}

/** Sets a click listener that drops a repeat click coming within 500 ms of the last one. */
fun View.setDebouncedClickListener(block: (View) -> Unit) {
    setSafeClickListener(this, block = block)
}
