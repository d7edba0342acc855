/*
 * Receives the boolean result of a news load and writes it to the info log.
 */
package app.lock.news.feed

import app.junk.model.ResultConsumer
import app.support.OpLogger

internal object CacheResultLogger : ResultConsumer<Boolean> {
    override fun accept(t: Boolean) {
        OpLogger.logInfo("NewsAbcManager", "cache: result:" + t)
    }
}
