package app.proxy.ab.timing

import app.support.util.SpUtil

/** Keeps the time the A/B switches first started, which later checks measure from. */
object AbTimeGuard {
    const val startKey = "ab:first_start"

    fun start() {
        // Only the first call stores a time; 0 means no start has been stored yet.
        if (SpUtil.getLong(startKey, 0L) == 0L) {
            SpUtil.put(startKey, System.currentTimeMillis())
        }
    }

    fun getStartTime(): Long = SpUtil.getLong(startKey, 0L)
}
