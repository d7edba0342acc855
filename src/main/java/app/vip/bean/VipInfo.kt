/*
 * Gson-mapped privilege entry whose single-letter JSON keys fill longer property names.
 */
package app.vip.bean

import com.google.gson.annotations.SerializedName

data class VipInfo(
    @SerializedName("t")
    var privilegeName: String?,
    @SerializedName("p")
    var privilegeRes: String?,
    @SerializedName("d")
    var privilegeDes: String?
)
