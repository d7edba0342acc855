package ad.log

import android.util.Log
import app.log.VLog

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

    /** Plain message under VLog's default tag (a String, so it stays apart from the static log(Any?)). */
    fun log(msg: String) = VLog.scoped(VLog.DEFAULT_TAG).log(msg)

    fun warn(tag: String, msg: String, e: Throwable? = null) {
        LogPrinter.getInstance().log(Log.WARN, "api:ad", "$tag,$msg")

    }


    /**
     * The static side, shared by every caller that imports a Logger: tagged loggers come from
     * VLog.scoped, plain calls log under the given tag (or VLog's default tag), and a module
     * Logger as first argument logs under that module's tag.
     */
    /** A logger for one tag. */
    class Channel(tag: String) : VLog.Scoped(tag)

    companion object {
        /** Held for writing while the log files are copied out; log writers hold it for reading. */
        @JvmStatic val implLock: java.util.concurrent.locks.ReentrantReadWriteLock = java.util.concurrent.locks.ReentrantReadWriteLock()
        /** Runs after the log files were copied, before implLock is released (reopens the appender). */
        @JvmStatic var afterFlush: Runnable? = null

        @JvmStatic fun tag(tag: String?): Channel = Channel(tag ?: VLog.DEFAULT_TAG)
        @JvmStatic fun scoped(tag: String?): Channel = Channel(tag ?: VLog.DEFAULT_TAG)
        @JvmStatic fun create(tag: String?): Channel = Channel(tag ?: VLog.DEFAULT_TAG)
        @JvmStatic fun forTag(tag: String?): Channel = Channel(tag ?: VLog.DEFAULT_TAG)
        @JvmStatic fun getLogger(tag: String?): Channel = Channel(tag ?: VLog.DEFAULT_TAG)
        @JvmStatic fun get(tag: String?): Channel = Channel(tag ?: VLog.DEFAULT_TAG)
        @JvmStatic fun withTag(tag: String?): Channel = Channel(tag ?: VLog.DEFAULT_TAG)
        @JvmStatic fun newLogger(tag: String?): Channel = Channel(tag ?: VLog.DEFAULT_TAG)
        @JvmStatic fun createLogger(tag: String?): Channel = Channel(tag ?: VLog.DEFAULT_TAG)

        @JvmStatic val instance: VLog.Scoped get() = VLog.scoped(VLog.DEFAULT_TAG)

        @JvmStatic fun log(msg: Any?) = VLog.scoped(VLog.DEFAULT_TAG).log(msg)
        @JvmStatic fun log(tag: String?, msg: Any?) = VLog.scoped(tag).log(msg)
        @JvmStatic fun logInfo(msg: Any?) = VLog.scoped(VLog.DEFAULT_TAG).info(msg)
        @JvmStatic fun logLegacy(msg: Any?) = VLog.scoped(VLog.DEFAULT_TAG).info(msg)
        @JvmStatic fun logDebug(msg: Any?) = VLog.scoped(VLog.DEFAULT_TAG).debug(msg)
        @JvmStatic fun logDebug(tag: String?, msg: Any?) = VLog.scoped(tag).debug(msg)
        @JvmStatic fun d(msg: Any?) = VLog.scoped(VLog.DEFAULT_TAG).d(msg)
        @JvmStatic fun d(tag: String?, msg: Any?) = VLog.scoped(tag).d(msg)
        @JvmStatic fun debug(msg: Any?) = VLog.scoped(VLog.DEFAULT_TAG).debug(msg)
        @JvmStatic fun debug(tag: String?, msg: Any?) = VLog.scoped(tag).debug(msg)
        @JvmStatic fun i(msg: Any?) = VLog.scoped(VLog.DEFAULT_TAG).i(msg)
        @JvmStatic fun i(tag: String?, msg: Any?) = VLog.scoped(tag).i(msg)
        @JvmStatic fun info(msg: Any?) = VLog.scoped(VLog.DEFAULT_TAG).info(msg)
        @JvmStatic fun info(tag: String?, msg: Any?) = VLog.scoped(tag).info(msg)
        @JvmStatic fun info(module: Logger, tag: String, msg: String) = module.info(tag, msg)
        @JvmStatic fun warn(msg: Any?) = VLog.scoped(VLog.DEFAULT_TAG).warn(msg)
        @JvmStatic fun warn(tag: String?, msg: Any?) = VLog.scoped(tag).warn(msg)
        @JvmStatic fun e(msg: Any?) = VLog.scoped(VLog.DEFAULT_TAG).e(msg)
        @JvmStatic fun e(tag: String?, msg: Any?) = VLog.scoped(tag).e(msg)
        @JvmStatic fun error(msg: Any?) = VLog.scoped(VLog.DEFAULT_TAG).error(msg)
        @JvmStatic fun error(tag: String?, msg: Any?) = VLog.scoped(tag).error(msg)
        @JvmStatic fun error(module: Logger, tag: String, msg: String) = module.error(tag, msg)
        @JvmStatic fun logError(msg: Any?) = VLog.scoped(VLog.DEFAULT_TAG).error(msg)
        @JvmStatic fun logError(tag: String?, msg: Any?) = VLog.scoped(tag).error(msg)
        @JvmStatic fun logError(tag: String?, msg: Any?, e: Throwable?) = VLog.scoped(tag).error(msg, e)
        @JvmStatic @JvmOverloads fun logException(e: Throwable?, msg: String? = null) =
            VLog.scoped(VLog.DEFAULT_TAG).error(msg ?: e?.message, e)
    }
}
