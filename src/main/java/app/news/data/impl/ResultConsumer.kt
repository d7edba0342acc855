/*
 * Adapts a listener-style consumer to a coroutine: accept resumes the stored continuation, so it
 * must be called at most once because a second resume throws.
 */
package app.news.data.impl

import app.junk.model.LiveDataResponse
import app.junk.model.ResultConsumer as ResponseConsumer
import app.ad.news.model.NewsItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResultConsumer<T>(private val continuation: Continuation<LiveDataResponse<List<NewsItem>>?>) :
        ResponseConsumer<LiveDataResponse<List<NewsItem>>> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(r: LiveDataResponse<List<NewsItem>>) {
        continuation.resume(r as LiveDataResponse<List<NewsItem>>?)
    }
}
