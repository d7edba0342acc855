/*
 * Gson payload of the image config call, holding a nullable list of ImgArr entries.
 */
package app.network.api

import com.google.gson.annotations.SerializedName

data class ImageArrResult (
    @SerializedName("imgArr")
    val imgArr: List<ImgArr>?
)
