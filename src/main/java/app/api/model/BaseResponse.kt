/*
 * Generic envelope that Gson fills from JSON; code has a private setter, so only deserialization
 * sets it, and data stays null when absent.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

class BaseResponse<T>{
    @SerializedName("code")
    var code: Int = 0
        private set
    @SerializedName("message")
    var message: String = ""
    @SerializedName("data")
    var data: T? = null
    @SerializedName("timestamp")
    var timestamp: String? = null
}
