/*
 * Holds the Gson-mapped error code and message, both private.
 */
package app.account.bean

import com.google.gson.annotations.SerializedName

open class BaseResponse(
    @SerializedName("errcode") private val errCode: Int? = 0,
    @SerializedName("errmsg") private val errMsg: String? = "",
)
