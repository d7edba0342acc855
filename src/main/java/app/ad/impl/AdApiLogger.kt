package app.ad.impl

import ad.log.Logger

/**
 * Logger singleton whose entries all carry the "api:ad" tag.
 */
object AdApiLogger : Logger() {
    override val tag: String get() {
        return "api:ad"
    }

    /** The module's log channels all write under this logger's tag. */
    val TAG: Logger get() = this
    val MODULE: Logger get() = this
    val LOG: Logger get() = this
    val TIMEOUT: Logger get() = this
    val nativeAd: Logger get() = this
}
