/*
 * Generic response envelope parsed by Gson, holding a status code, an optional message and a
 * nullable typed payload.
 */
package app.network.api

import com.google.gson.annotations.SerializedName

data class BaseResult<T> (
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: T?
)
