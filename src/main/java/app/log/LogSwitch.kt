package app.log

import android.util.Log

/**
 * Which log levels are printed: a level is on when it is at least [minLevel] (levels as in
 * android.util.Log; 1 stands for the most verbose output) and VLog is enabled.
 */
object LogSwitch {
    @JvmStatic
    var minLevel: Int = Log.VERBOSE

    @JvmStatic
    fun isEnabled(level: Int): Boolean = VLog.enabled && level >= minLevel

    @JvmStatic
    fun isLoggable(level: Int): Boolean = isEnabled(level)
}
