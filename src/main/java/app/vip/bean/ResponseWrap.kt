/*
 * Wraps a server reply: Gson fills these fields from JSON, and callers read data, message and
 * total but test the status only through isSuccess.
 */
package app.vip.bean

import com.google.gson.annotations.SerializedName

class ResponseWrap<T> {
    @SerializedName("code")
    private var code = 0

    @SerializedName("timestamp")
    private var timestamp: String = ""

    @SerializedName("total")
    var total: Int? = 0
        private set

    @SerializedName("message")
    var message: String = ""
        private set

    @SerializedName("data")
    var data: T? = null
        private set

    fun hasData(): Boolean {
        return data != null
    }

    fun isSuccess(): Boolean {
        // Only a code of exactly 200 counts as success, so the default 0 left by a missing code
        // field reads as failure.
        return code == 200
    }

    override fun toString(): String {
        return StringBuilder("ResponseWrap(code=")
            .append(code)
            .append(", message='")
            .append(message)
            .append("', data=")
            .append(data)
            .append(')')
            .toString()
    }
}
