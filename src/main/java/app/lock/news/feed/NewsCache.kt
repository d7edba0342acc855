/*
 * Lazily creates one shared instance that holds an atomic initialized flag.
 */
package app.lock.news.feed

import java.util.concurrent.atomic.AtomicBoolean

class NewsCache {
    val initialized = AtomicBoolean()

    companion object {
        val defaultInstance: NewsCache by lazy { NewsCache() }
    }
}
