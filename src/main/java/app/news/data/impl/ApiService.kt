package app.news.data.impl

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The news config service: the Bytedance DP widget's config JSON, fetched from the channel's URL.
 */
interface ApiService {
    /**
     * A full URL in url replaces the base URL for this call.
     */
    @GET
    fun getConfig(@Url url: String): Deferred<ResponseBody>
}
