@file:JvmName("SafeClick")

package com.tool.click.util

import android.os.SystemClock
import android.view.View

/** Clicks closer together than this (ms) count once. */
const val SAFE_CLICK_INTERVAL = 500L

/**
 * A click listener that ignores repeats: a click within [interval] ms of the last accepted one on
 * the same listener is dropped, so a double tap opens one page, not two.
 */
class SafeClickListener(
    private val interval: Long = SAFE_CLICK_INTERVAL,
    private val block: (View) -> Unit
) : View.OnClickListener {
    /**
     * 0 means no click has been accepted yet, so the first click always runs.
     */
    private var lastClickAt = 0L

    override fun onClick(v: View) {
        // Uptime, not wall clock. Example with 500: clicks at 1000 and 1400 run once, and a click
        // at 1500 runs again.
        val now = SystemClock.elapsedRealtime()
        if (lastClickAt != 0L && now - lastClickAt < interval) {
            return
        }
        lastClickAt = now
        block(v)
    }
}

fun setOnSafeClickListener(view: View, interval: Long = SAFE_CLICK_INTERVAL, block: (View) -> Unit) {
    // Each call installs a new listener with its own timing, so setting it again resets the guard.
    view.setOnClickListener(SafeClickListener(interval, block))
}

@JvmName("setOnSafeClick")
fun View.setOnSafeClickListener(interval: Long = SAFE_CLICK_INTERVAL, block: (View) -> Unit) {
    setOnClickListener(SafeClickListener(interval, block))
}
