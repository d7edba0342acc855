/*
 * Bridges a callback-style ResultConsumer to a coroutine: an accepted response resumes the wrapped
 * continuation as a success, so the suspended caller receives it as its return value.
 */
package app.news.data.impl

import app.junk.model.LiveDataResponse
import app.junk.model.ResultConsumer
import app.ad.news.model.NewsItem
import kotlin.coroutines.Continuation

class ResumeAdapter<T>(private val continuation: Continuation<LiveDataResponse<List<NewsItem>>>) :
    ResultConsumer<LiveDataResponse<List<NewsItem>>> {
    override fun accept(t: LiveDataResponse<List<NewsItem>>) {
        continuation.resumeWith(Result.success(t))
    }

}
