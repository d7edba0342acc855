package app.log

import ad.log.Logger

/** Gives tagged loggers by the name some screens call the factory: the app's one Logger.Channel. */
object LoggerFactory {
    @JvmStatic
    fun getLogger(tag: String?): Logger.Channel = Logger.getLogger(tag)
}
