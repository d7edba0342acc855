package app.log

/** Gives tagged loggers (the same loggers VLog.scoped gives). */
object LoggerFactory {
    class Logger(tag: String) : VLog.Scoped(tag)

    @JvmStatic
    fun create(tag: String?): Logger = Logger(tag ?: VLog.DEFAULT_TAG)

    @JvmStatic
    fun getLogger(tag: String?): Logger = create(tag)

    @JvmStatic
    fun forTag(tag: String?): Logger = create(tag)
}
