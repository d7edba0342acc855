/*
 * Form-encoded POSTs that send an image field and return a string payload. The interceptor
 * URL-decodes image, and it signs gender and age and strips them from the query string.
 */
package app.network.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

interface ImageEditApi {
    @FormUrlEncoded
    @POST("FaceCartoonPic/V1")
    suspend fun faceCartoonPic(@Field("image") image : String) : BaseResult<String>

    @FormUrlEncoded
    @POST("SwapGenderPic/V1")
    suspend fun swapGenderPic(@Field("image") image : String,@Query("gender") gender : Long) : BaseResult<String>

    @FormUrlEncoded
    @POST("ChangeAgePic/V1")
    suspend fun changeAgePic(@Field("image") image : String,@Query("age") age : Long) : BaseResult<String>
}
