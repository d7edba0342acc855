/*
 * Gson-mapped user record: each @SerializedName key from the JSON fills the property beneath it,
 * and string fields are nullable so absent keys are allowed.
 */
package app.vip.bean

import com.google.gson.annotations.SerializedName

data class UserEntity(
    @SerializedName("creatTime")
    var createTime: String?,
    @SerializedName("flag")
    var flag: Int,
    @SerializedName("loginDate")
    var loginDate: String?,
    @SerializedName("loginDay")
    var loginDay: Int,
    @SerializedName("nickName")
    var nickName: String?,
    @SerializedName("openid")
    var openid: String?,
    @SerializedName("userId")
    var userId: String?,
    @SerializedName("phone")
    var phone: String?,
    @SerializedName("scTimes")
    var scTimes: Int,
    @SerializedName("vipTime")
    var vipTime: String?,
    @SerializedName("vipmember")
    var vipMember: Int,
    @SerializedName("vrTimes")
    var vrTimes: Int,
    @SerializedName("wxIcon")
    var wxIcon: String?,
    @SerializedName("wxName")
    var wxName: String?,
    @SerializedName("tempIds")
    var tempIds: List<String>?
)
