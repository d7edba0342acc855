package app.log

import android.util.Log

/**
 * The app's tagged logger: VLog.scoped(tag) gives a logger that writes under that tag.
 * Output goes to android.util.Log while [enabled] is on.
 */
object VLog {
    const val DEFAULT_TAG = "VLog"

    @JvmStatic
    var enabled: Boolean = true

    /**
     * One shared Scoped backs the object-level calls, all under DEFAULT_TAG.
     */
    private val defaultScoped = Scoped(DEFAULT_TAG)

    /**
     * A null tag falls back to DEFAULT_TAG.
     */
    @JvmStatic
    fun scoped(tag: String?): Scoped = Scoped(tag ?: DEFAULT_TAG)

    /**
     * JvmOverloads gives Java callers a one-argument form without the throwable.
     */
    @JvmStatic
    @JvmOverloads
    fun info(msg: Any?, e: Throwable? = null) = defaultScoped.info(msg, e)

    @JvmStatic
    @JvmOverloads
    fun debug(msg: Any?, e: Throwable? = null) = defaultScoped.debug(msg, e)

    @JvmStatic
    @JvmOverloads
    fun warn(msg: Any?, e: Throwable? = null) = defaultScoped.warn(msg, e)

    @JvmStatic
    @JvmOverloads
    fun error(msg: Any?, e: Throwable? = null) = defaultScoped.error(msg, e)

    internal fun print(priority: Int, tag: String, msg: Any?, e: Throwable?) {
        // enabled is read on every call, so switching it off silences output at once.
        // LogSwitch.minLevel is not consulted here.
        if (!enabled) return
        // A null message prints as the text "null".
        val text = msg?.toString() ?: "null"
        // A throwable's stack trace is appended on a new line after the message.
        if (e == null) Log.println(priority, tag, text) else Log.println(priority, tag, text + '\n' + Log.getStackTraceString(e))
    }

    open class Scoped(val tag: String) {
        @JvmOverloads
        fun d(msg: Any?, e: Throwable? = null) = print(Log.DEBUG, tag, msg, e)

        @JvmOverloads
        fun debug(msg: Any?, e: Throwable? = null) = print(Log.DEBUG, tag, msg, e)

        // Also called infix: `logger log "text"`.
        infix fun log(msg: Any?) = print(Log.DEBUG, tag, msg, null)

        /**
         * The two-argument form cannot be infix. It logs at DEBUG like the infix one.
         */
        fun log(msg: Any?, e: Throwable?) = print(Log.DEBUG, tag, msg, e)

        @JvmOverloads
        fun i(msg: Any?, e: Throwable? = null) = print(Log.INFO, tag, msg, e)

        @JvmOverloads
        fun info(msg: Any?, e: Throwable? = null) = print(Log.INFO, tag, msg, e)

        @JvmOverloads
        fun w(msg: Any?, e: Throwable? = null) = print(Log.WARN, tag, msg, e)

        @JvmOverloads
        fun warn(msg: Any?, e: Throwable? = null) = print(Log.WARN, tag, msg, e)

        @JvmOverloads
        fun e(msg: Any?, e: Throwable? = null) = print(Log.ERROR, tag, msg, e)

        @JvmOverloads
        fun error(msg: Any?, e: Throwable? = null) = print(Log.ERROR, tag, msg, e)

        /**
         * The argument order is reversed here: the throwable comes first, then the message.
         */
        fun logError(e: Throwable?, msg: Any?) = print(Log.ERROR, tag, msg, e)
    }
}
