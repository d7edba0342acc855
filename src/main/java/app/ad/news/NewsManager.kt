/*
 * Process-wide entry point for news that forwards each NewsProvider call to the provider stored in
 * its inherited value. Every call is logged through NewsLogger. The single instance is created
 * lazily through CoroutineUtils.createLazy.
 */
package app.ad.news

import androidx.fragment.app.Fragment
import app.ad.base.ValueHolder
import app.junk.model.ResultConsumer
import common.core.util.coroutine.CoroutineUtils

class NewsManager private constructor() : ValueHolder<NewsProvider>(), NewsProvider {

    override fun loadNews(consumer: ResultConsumer<Boolean>) {
        NewsLogger.info(TAG, "load:")
        val provider = value
        // With no provider set, the consumer is still called, with false, so the caller still
        // receives a result.
        if (provider == null) {
            NewsLogger.error(TAG, "load error: 接口未实现")
            consumer.accept(false)
            return
        }
        provider.loadNews(consumer)
    }

    override fun getFragment(type: Int, from: String): Fragment? {
        NewsLogger.info(TAG, "getFragment: type:$type")
        val provider = value
        // Without a provider there is no fragment to build, so callers must handle null.
        if (provider == null) {
            NewsLogger.error(TAG, "getFragment error: 接口未实现")
            return null
        }
        return provider.getFragment(type, from)
    }

    companion object {
        private const val TAG = "NewsManager"

        val instance by CoroutineUtils.createLazy { NewsManager() }
    }
}
