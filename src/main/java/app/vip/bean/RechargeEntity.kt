/*
 * Gson maps each JSON key through SerializedName onto nullable fields that default to null, so a
 * missing key leaves null rather than failing.
 */
package app.vip.bean

import com.google.gson.annotations.SerializedName

data class RechargeEntity(
    @SerializedName("id") val id: String? = null,
    // 是否推荐
    @SerializedName("isrecommend") val isrecommend: String? = null,
    // 价格
    @SerializedName("money") val money: String? = null,
    @SerializedName("num") val num: String? = null,
    @SerializedName("original") val original: String? = null,
    @SerializedName("t") val t: String? = null
)
