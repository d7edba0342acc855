/*
 * One image config entry as Gson maps it. Every field, the use and like counts included, arrives
 * as a nullable string, so callers must null-check and parse it themselves.
 */
package app.network.api

import com.google.gson.annotations.SerializedName

data class ImgArr(
    @SerializedName("imgSort")
    val imgSort: String?,
    @SerializedName("typeSort")
    val typeSort: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("modelUrl")
    val modelUrl: String?,
    @SerializedName("imgUseCount")
    val imgUseCount: String?,
    @SerializedName("imgLikeCount")
    val imgLikeCount: String?
)
