/*
 * Declares the Retrofit endpoints for a message news list, news categories and a second news list
 * path. Each call sends the same identifying query parameters and returns a Deferred that a
 * coroutine must await.
 */
package app.news.api

import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsApi {

    /**
     * The fixed vgtype query in the path selects this list; unlike the other two calls, it also
     * takes ctype.
     */
    @GET("msgApi/v4?vgtype=getMsg")
    fun fetchNewsList(
        @Query("lsn") lsn: String, @Query("appVer") appVer: String,
        @Query("ctype") ctype: String, @Query("pid") pid: String,
        @Query("cha") cha: String, @Query("appid") appid: String
    ): Deferred<HttpResponseWarp<List<News>>>


    @GET("msgApi/v4?vgtype=getTab")
    fun fetchNewsCategories(
        @Query("lsn") lsn: String, @Query("appVer") appVer: String,
        @Query("pid") pid: String, @Query("cha") channel: String,
        @Query("appid") appid: String
    ): Deferred<HttpResponse<List<NewsCate>>>

    @GET("qihooApi/v4")
    fun fetchQihooNews(
        @Query("lsn") lsn: String, @Query("appVer") appVer: String,
        @Query("pid") pid: String, @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Deferred<HttpResponseWarp<List<News>>>

}
