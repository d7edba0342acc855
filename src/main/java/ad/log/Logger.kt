package ad.log

import android.util.Log

open class Logger {

    open val tag: String
        get() = TODO()

    fun debug(tag: String, msg: String, e: Throwable? = null) {
        // The tag argument goes into the message, not the log tag.
        LogPrinter.getInstance().log(Log.DEBUG, "api", "$tag,$msg")
    }

    fun info(tag: String, msg: String, e: Throwable? = null) {
        LogPrinter.getInstance().log(Log.INFO, this.tag, "$tag,$msg")

    }

    fun error(tag: String, msg: String, e: Throwable? = null) {
        LogPrinter.getInstance().log(Log.ERROR, this.tag, "$tag,$msg")

    }

    fun warn(tag: String, msg: String, e: Throwable? = null) {
        LogPrinter.getInstance().log(Log.WARN, "api:ad", "$tag,$msg")

    }

}
