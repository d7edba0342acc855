/*
 * Loads video-template lists, template tags and a photo-info record from a template server through
 * one lazily built Retrofit service. Each loader builds its query parameters with ApiSigner, signs
 * them into one string, and sends that string as the only "value" query parameter. It then returns
 * the data field of the response envelope. The two list loaders run on the IO dispatcher and
 * return null on any thrown error, so a failure looks the same to callers as an absent data field.
 */
package app.datacache

import app.api.client.ApiUrls
import app.model2.PhotoInfoEntity
import app.model2.VideoTemplate
import app.net.api.ApiSigner
import app.vip.bean.ResponseWrap
import network.HttpClients
import network.adapter.CallAdapterFactories
import network.adapter.CallSchedulers
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import template.model.TemplateTag

object TpListLoader {
    /**
     * Built on first access and shared by all loaders; the base URL is the fixed host string
     * below, not anything taken from ApiUrls.
     */
    val service by lazy {
        ApiUrls.getBaseUrl()
        val host = "https://templates.example"
        val builder = Retrofit.Builder()
            .baseUrl(host)
            .addCallAdapterFactory(CallAdapterFactories.create(CallSchedulers.DEFAULT))
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                HttpClients.create(
                    applyChromeCompat = true,
                    forceReverseChannelInDebug = true
                )
            )
        builder.build().create(TpListApi::class.java)
    }

    /**
     * Response envelope: data is null when the server omits it, and code is private, so callers
     * can read only data.
     */
    open class ApiResponse<T> {
        @SerializedName("data")
        val data: T? = null

        // -1 until the server sends a code
        @SerializedName("code")
        private val code: Int = -1
    }

    /**
     * One page of templates: tempArr holds the list and total stays 0 if the server omits it.
     */
    class TempListPage<T> {
        @SerializedName("tempArr")
        var tempArr: T? = null

        @SerializedName("total")
        var total: Int = 0
    }

    class TagArray<T> {
        @SerializedName("tagArr")
        val tagArr: T? = null
    }

    /**
     * Every endpoint takes the signed parameter string as its single "value" query.
     */
    interface TpListApi {
        @GET("qp/search/v1")
        suspend fun searchTp(@Query("value") value: String): ResponseWrap<List<VideoTemplate>>

        @GET("qpTempList/v2")
        suspend fun getTempListV2(@Query("value") value: String): ApiResponse<TempListPage<List<VideoTemplate>>>

        @GET("qpPopInfo/v1")
        suspend fun getPopInfo(@Query("value") value: String): ApiResponse<PhotoInfoEntity>

        @GET("qpNewTempList/v1")
        suspend fun getNewTempList(@Query("value") value: String): ApiResponse<TempListPage<List<VideoTemplate>>>

        @GET("qpTagList/v1")
        suspend fun getTagList(@Query("value") value: String): ApiResponse<TagArray<List<TemplateTag>>>
    }

    suspend fun getTempList(
        tagId: String? = null,
        page: Int,
        pageSize: Int,
        tempType: Int? = null
    ): TempListPage<List<VideoTemplate>>? = withContext(Dispatchers.IO) {
        // Any exception from signing, the request or JSON parsing is caught here and becomes null.
        return@withContext runCatching {
            // Optional parameters are added only when non-null; for example, tagId null, page 2,
            // pageSize 20 and tempType 1 give page=2, pageSize=20 and tempType=1.
            val list = ApiSigner.buildParams().apply {
                tagId?.let { add("tagId" to it) }
                add("page" to page.toString())
                add("pageSize" to pageSize.toString())
                tempType?.let { add("tempType" to it.toString()) }
            }
            val value = ApiSigner.sign(list)
            service.getTempListV2(value).data
        }.getOrNull()
    }

    /**
     * coroutineScope hands the helper a scope that completes only after all its child coroutines
     * finish.
     */
    suspend fun getTagList(): List<TemplateTag>? = coroutineScope { tagList(this) }

    suspend fun loadPhotoInfo(): PhotoInfoEntity? = coroutineScope { photoInfo(this) }

    suspend fun getNewTempList(
        tempType: String?,
        page: Int,
        pageSize: Int
    ): TempListPage<List<VideoTemplate>>? = withContext(Dispatchers.IO) {
        return@withContext runCatching {
            val list = ApiSigner.buildParams().apply {
                // tempType is a String here and is sent unchanged, whereas getTempList converts an
                // Int.
                tempType?.let { add("tempType" to it) }
                add("page" to page.toString())
                add("pageSize" to pageSize.toString())
            }
            val value = ApiSigner.sign(list)
            service.getNewTempList(value).data
        }.getOrNull()
    }
}
