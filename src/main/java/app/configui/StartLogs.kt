package app.configui

import android.util.Log

/** The start flow's log ("DebugLog"): timings and steps of the start screen. */
object DebugLog {
    @JvmStatic
    val instance: DebugLogger by lazy { DebugLogger("StartFlow") }
}

/** The app's log of the splash ad and widget steps. */
class AppLogs private constructor() {
    /**
     * Each logger writes under a fixed tag, StartFlow or AppLogs, at debug or info level.
     */
    private val log = DebugLogger("AppLogs")

    fun logger(): DebugLogger = log

    companion object {
        @JvmStatic
        val instance: AppLogs by lazy { AppLogs() }
    }
}

class DebugLogger(private val tag: String) {
    fun debug(msg: String) {
        Log.d(tag, msg)
    }

    fun info(msg: String) {
        Log.i(tag, msg)
    }
}
