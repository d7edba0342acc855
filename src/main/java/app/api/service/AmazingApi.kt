/*
 * Declares the Retrofit GET endpoints as suspend functions, with relative paths resolved against
 * the base URL set in ApiClient. Paging and id arguments are sent as string query values. Every
 * endpoint except getVideo wraps its payload in BaseResponse, so callers check the envelope code
 * before using data. getVideo returns TempSharedIdResponse directly and carries its own status
 * fields.
 */
package app.api.service

import app.api.model.BaseResponse
import app.api.model.TempSharedIdResponse
import app.model2.ClipsListEntity
import app.model2.ClipsPage
import app.model2.ClipsTypeList
import app.model2.EmojiHomeArrDto
import app.model2.EmojiItem
import retrofit2.http.GET
import retrofit2.http.Query

interface AmazingApi {
    /**
     * 获取分页表情标题列表
     */
    @GET("getQpEmojiTitle/v1")
    suspend fun getEmojiTitles(
        @Query("page") page: String,
        @Query("pageSize") pageSize: String,
    ): BaseResponse<ClipsPage<EmojiHomeArrDto>>

    /**
     * 获取分页表情列表
     */
    @GET("getQpEmojiInfo/v1")
    suspend fun getEmojiInfo(
        @Query("titleId") titleId: String,
        @Query("page") page: String,
        @Query("pageSize") pageSize: String,
    ): BaseResponse<ClipsPage<EmojiItem>>

    /**
     * 获取分页表情列表
     */
    @GET("qp/getQpMterialInfo/v6")
    suspend fun getMaterialInfo(
        @Query("page") page: String,
        @Query("pageSize") pageSize: String,
        @Query("modelId") modelId: String,
    ): BaseResponse<ClipsListEntity>

    /**
     * Returns its result as a plain string inside the envelope; tempIds and handle are passed
     * through unchanged as query values.
     */
    @GET("qp/count/v6")
    suspend fun getCount(
        @Query("tempIds") tempIds: String,
        @Query("handle") handle: String,
    ): BaseResponse<String>

    /**
     * 获取表情分类List
     */
    @GET("qp/getQpMterialTitle/v6")
    suspend fun getMaterialTitles(): BaseResponse<List<ClipsTypeList>>

    /**
     * The only endpoint whose body is not wrapped in BaseResponse; status comes from the
     * response's own code and message.
     */
    @GET("qpVideo/v1")
    suspend fun getVideo(
        @Query("video") video: String,
        @Query("img") img: String,
        @Query("lsn") lsn: String,
    ): TempSharedIdResponse
}
