package sdk.feature.base.log.config

import ad.log.Logger

/**
 * The feed pages' log module (hot-search pages, news feed).
 */
object Logs {

    /**
     * Every message from this logger carries the tag "feed".
     */
    @JvmField
    val logger: Logger = object : Logger() {
        override val tag: String
            get() = "feed"
    }
}
