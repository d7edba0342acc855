/*
 * Gson model of one wallpaper entry; every field, counts included, is a nullable String, so
 * callers must null-check and parse numbers themselves.
 */
package app.network.api

import com.google.gson.annotations.SerializedName

data class WallpaperImgArr(
    @SerializedName("imgSort") val imgSort: String?,
    @SerializedName("typeSort") val typeSort: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("preUrl") val preUrl: String?,
    @SerializedName("fileType") val fileType: String?, //文件类型
    @SerializedName("imgUseCount") val imgUseCount: String?,
    @SerializedName("imgLikeCount") val imgLikeCount: String?
)
