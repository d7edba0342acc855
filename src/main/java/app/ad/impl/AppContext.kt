package app.ad.impl

import ad.config.AdItem
import app.ad.impl.data.AdResult
import app.junk.model.ResultConsumer

/**
 * Consumers shared by the ad manager.
 */
object AppContext {
    /** Ignores every result (preloads whose caller only wants the Boolean). */
    @JvmField
    val EMPTY = ResultConsumer<AdResult<AdItem>> { }
}
