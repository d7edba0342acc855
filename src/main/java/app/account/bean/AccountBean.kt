/*
 * Gson-mapped result of a token and user-info exchange. It holds the access and refresh tokens
 * with their expiry, user identifiers, scope, profile fields and two timestamps, on top of the
 * error code and message inherited from BaseResponse. The String and Int fields are nullable, so
 * JSON nulls can be stored. equals, hashCode and toString are written by hand over the same
 * fourteen fields.
 */
package app.account.bean

import com.google.gson.annotations.SerializedName

/**
 * sex defaults to 1 and both timestamps to 0 when the caller leaves them out. The timestamps are
 * non-null Long, unlike the other fields.
 */
class AccountBean(
    @SerializedName("access_token") var accessToken: String? = "",//接口调用凭证
    @SerializedName("expires_in") var expiresIn: Int? = 0,//access_token 接口调用凭证超时时间
    @SerializedName("refresh_token") var refreshToken: String? = "",//用户刷新 access_token
    @SerializedName("openid") var openid: String? = "",//授权用户唯一标识
    @SerializedName("scope") var scope: String? = "",//用户授权的作用域
    @SerializedName("unionid") var unionid: String? = "",

    @SerializedName("nickname") var nickname: String? = "",//普通用户昵称
    @SerializedName("sex") var sex: Int? = 1,//普通用户性别
    @SerializedName("headimgurl") var headImgUrl: String? = "",//头像地址
    @SerializedName("province") var province: String? = "",//普通用户个人资料填写的省份
    @SerializedName("city") var city: String? = "",//普通用户个人资料填写的城市
    @SerializedName("country") var country: String? = "",//国家

    @SerializedName("createdTime") var createdTime: Long = 0,
    @SerializedName("updateTime") var updateTime: Long = 0,
) : BaseResponse() {

    /**
     * Compares all fourteen fields by value. The inherited errcode and errmsg are private to
     * BaseResponse and are not compared, so two beans that differ only in those fields are equal.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is AccountBean
                && accessToken == other.accessToken
                && expiresIn == other.expiresIn
                && refreshToken == other.refreshToken
                && openid == other.openid
                && scope == other.scope
                && unionid == other.unionid
                && nickname == other.nickname
                && sex == other.sex
                && headImgUrl == other.headImgUrl
                && province == other.province
                && city == other.city
                && country == other.country
                && createdTime == other.createdTime
                && updateTime == other.updateTime

    override fun hashCode(): Int {
        // Nullable receivers hash to 0 through Kotlin's Any?.hashCode(), so null fields never
        // throw. For example, a null accessToken and an expiresIn of 7200 give 0 * 31 + 7200 =
        // 7200 after two steps. Int overflow in later steps just wraps.
        var result = accessToken.hashCode()
        result = result * 31 + expiresIn.hashCode()
        result = result * 31 + refreshToken.hashCode()
        result = result * 31 + openid.hashCode()
        result = result * 31 + scope.hashCode()
        result = result * 31 + unionid.hashCode()
        result = result * 31 + nickname.hashCode()
        result = result * 31 + sex.hashCode()
        result = result * 31 + headImgUrl.hashCode()
        result = result * 31 + province.hashCode()
        result = result * 31 + city.hashCode()
        result = result * 31 + country.hashCode()
        result = result * 31 + createdTime.hashCode()
        result = result * 31 + updateTime.hashCode()
        return result
    }

    /**
     * Labels use the JSON key names, for example headimgurl, rather than the property names. Null
     * fields print as null.
     */
    override fun toString(): String = StringBuilder("AccountBean(")
        .append("access_token=", accessToken, ", ")
        .append("expires_in=", expiresIn, ", ")
        .append("refresh_token=", refreshToken, ", ")
        .append("openid=", openid, ", ")
        .append("scope=", scope, ", ")
        .append("unionid=", unionid, ", ")
        .append("nickname=", nickname, ", ")
        .append("sex=", sex, ", ")
        .append("headimgurl=", headImgUrl, ", ")
        .append("province=", province, ", ")
        .append("city=", city, ", ")
        .append("country=", country, ", ")
        .append("createdTime=", createdTime, ", ")
        .append("updateTime=", updateTime, ")").toString()

}
