/*
 * Gson model of a wallpaper response; imgArr stays null when the field is absent.
 */
package app.network.api

import com.google.gson.annotations.SerializedName

data class WallpaperArrResult(
    @SerializedName("imgArr") val imgArr: List<WallpaperImgArr>?
)
