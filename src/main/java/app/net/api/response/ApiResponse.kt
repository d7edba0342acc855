/*
 * Generic server response envelope whose fields map to JSON keys through the aliased annotation
 * and whose outcome is read through the boolean properties.
 */
package app.net.api.response

import app.ads.config.model.Alias as ConfigKey

data class ApiResponse<T>(
    @ConfigKey("code") val code: Int = 0,
    @ConfigKey("message") private val message: String? = "",
    @ConfigKey("status") private val status: String = "",
    @ConfigKey("data") val data: T? = null,
    @ConfigKey("mT") val updateTime: String = ""
) {
    val isStatusOk: Boolean
        get() = status == "0"

    /**
     * Success and failure come from code alone: 200 is success, -1 is failure, and any other code,
     * including the default 0, is neither.
     */
    val isSuccess: Boolean
        get() = code == 200

    val isFailure: Boolean
        get() = code == -1

    /**
     * Only whether data is present is printed, never its contents.
     */
    override fun toString(): String {
        return "HttpResponse(code=$code, message=$message, status='$status', data=${data != null}, updateTime='$updateTime')"
    }

    companion object
}
