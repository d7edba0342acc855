/*
 * Declares the Retrofit endpoints for search, hot search words and recommended zones as suspend
 * functions, each returning its payload inside ResponseWrap; paging values are sent as string
 * query parameters.
 */
package app.search.api

import app.model2.ClipsPage
import app.model2.VideoTemplate
import app.search.model.HotWord
import app.search.model.SearchTextEntity
import app.vip.bean.ResponseWrap
import com.mc.bririnex.entry.TopicEntity
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 描述:   搜索
 */
interface SearchApi {

    /**
     * A null keyword leaves searchText out of the request, since Retrofit skips null query values.
     */
    @GET("qp/searchWrod/v6")
    suspend fun searchWord(@Query("searchText") keyword: String?): ResponseWrap<List<SearchTextEntity>>

    @GET("qp/search/v6")
    suspend fun search(
        @Query("searchText") searchText: String?,
        @Query("page") page: String,
        @Query("pageSize") pageSize: String,
    ): ResponseWrap<List<VideoTemplate>>

    @GET("qp/getQpHotSearch/v6")
    suspend fun getHotSearch(): ResponseWrap<List<HotWord>>

    @GET("qp/getQpRecommendZone/v6")
    suspend fun getRecommendZone(
        @Query("page") page: String,
        @Query("pageSize") pageSize: String,
    ): ResponseWrap<ClipsPage<TopicEntity>>

    /**
     * Pages through the templates of one zone, given by zoneId.
     */
    @GET("qp/getQpRecommendZoneInfo/v6")
    suspend fun getRecommendZoneInfo(
        @Query("zoneId") zoneId: String,
        @Query("page") page: String,
        @Query("pageSize") pageSize: String
    ): ResponseWrap<ClipsPage<VideoTemplate>>
}
