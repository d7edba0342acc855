package app.common.util

import android.os.SystemClock
import android.view.View

/** Sets a click listener that ignores clicks coming within [intervalMs] of the last one. */
fun setSafeClickListener(view: View, intervalMs: Long = 500L, block: (View) -> Unit) {
    var last = 0L
    view.setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= intervalMs) {
            last = now
            block(it)
        }
    }
}
