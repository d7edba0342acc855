package app.lock.news.feed

import app.junk.model.ResultConsumer
import app.lock.sdk.news.core.LoggerHolder
import app.lock.sdk.news.log.info

/**
 * Stateless singleton that only logs the boolean result passed to it from loadNews.
 */
internal object CacheResultLogger : ResultConsumer<Boolean> {
    override fun accept(t: Boolean) {
        LoggerHolder.info("NewsAbcManager", "cache: result:" + t)
    }
}
