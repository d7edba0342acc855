package core.platform.runtime.logging

import android.util.Log
import ad.log.LogSink

/** Writes the ad/api log lines (ad.log.LogPrinter) to the Android log, with the stack trace when there is one. */
class AppLogSink : LogSink {
    override fun log(level: Int, tag: String, msg: String, throwable: Throwable?) {
        val text = if (throwable == null) msg else msg + '\n' + Log.getStackTraceString(throwable)
        // level is an android.util.Log priority such as Log.DEBUG.
        Log.println(level, tag, text)
    }
}
