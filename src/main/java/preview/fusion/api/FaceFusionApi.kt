/*
 * Declares the Retrofit endpoints for face fusion. submitFusion posts the Base64 image as a form
 * field, which needs @FormUrlEncoded, and sends the project, model, template face and response
 * image type in the query string. queryFusion fetches a job's status by jobId, and the two AI zone
 * calls fetch a page of entities and the list of titles. Every call suspends and returns a
 * ResponseWrap.
 */
package preview.fusion.api

import app.model2.ClipsPage
import app.vip.bean.ResponseWrap
import com.mc.cpyr.amazing.module_preview.network.entity.FaceFusionEntity
import com.mc.cpyr.amazing.module_preview.network.entity.FaceFusionQueryResponse
import com.mc.cpyr.amazing.module_preview.network.entity.FaceFusionResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 换脸接口
 */
interface FaceFusionApi {
    @POST("FaceFusion/V1")
    @FormUrlEncoded
    suspend fun submitFusion(
        @Field("image") imageBase64: String,
        @Query("projectId") projectId: String,
        @Query("modelId") modelId: String,
        @Query("templateFaceID") templateFaceID: String,
        @Query("rspImgType") rspImgType: String
    ) : ResponseWrap<FaceFusionResponse>

    @GET("FaceFusionQuery/V1")
    suspend fun queryFusion(
        @Query("jobId") jobId: String
    ) : ResponseWrap<FaceFusionQueryResponse>

    @GET("qp/getQpAiZone/v6")
    suspend fun getAiZone(
        @Query("aiType") aiType: String,
        @Query("page") page: String,
        @Query("pageSize") pageSize: String
    ): ResponseWrap<ClipsPage<FaceFusionEntity>>

    @GET("qp/getQpAiZoneTitle/v6")
    suspend fun getAiZoneTitles(
    ): ResponseWrap<List<String>>
}
