package com.vellafen.baselib.util

import android.os.Handler
import android.os.Looper

/**
 * A countdown on the main thread: from [total] down to 0, one step every [intervalMs] ms.
 * [onTick] hears each remaining count (the first one, [total], at once), [onFinish] hears the end.
 */
class Counter(private val total: Long, private val intervalMs: Long = 1000L) {

    var status = CounterStatus.STATE_IDLE
        private set

    var onTick: ((Counter, Long) -> Unit)? = null
    var onFinish: ((Counter, Long) -> Unit)? = null

    private var remaining = total
    private val handler = Handler(Looper.getMainLooper())

    private val step = object : Runnable {
        override fun run() {
            // A step already queued when the counter was cancelled or finished does nothing.
            if (status != CounterStatus.STATE_ACTIVE) return
            remaining--
            if (remaining <= 0) {
                status = CounterStatus.STATE_IDLE
                // onFinish always receives 0.
                onFinish?.invoke(this@Counter, 0)
            } else {
                onTick?.invoke(this@Counter, remaining)
                handler.postDelayed(this, intervalMs)
            }
        }
    }

    fun start() {
        // Restarting drops any queued step, so two step chains never run at once.
        cancel()
        remaining = total
        status = CounterStatus.STATE_ACTIVE
        onTick?.invoke(this, remaining)
        handler.postDelayed(step, intervalMs)
    }

    fun cancel() {
        handler.removeCallbacks(step)
        status = CounterStatus.STATE_IDLE
    }
}
