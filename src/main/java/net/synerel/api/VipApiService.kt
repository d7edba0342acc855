/*
 * Declares Retrofit suspend endpoints, each a GET whose arguments are sent as query parameters and
 * whose reply is parsed into a ResponseWrap around the payload type. Every call must run inside a
 * coroutine, and Retrofit builds the implementation from these annotations.
 */
package net.synerel.api

import app.vip.bean.RechargeEntity
import app.vip.bean.ResponseWrap
import app.vip.bean.UserEntity
import app.vip.bean.VipInfo
import app.model2.VideoTemplate
import retrofit2.http.GET
import retrofit2.http.Query

interface VipApiService {

    /**
     * Sends every requested id in the single tempIds parameter and returns the matching templates
     * as one list.
     */
    @GET("qp/getQpInfoById/v6")
    suspend fun getQpInfoByIds(@Query("tempIds") tempIds: String): ResponseWrap<List<VideoTemplate>>

    /**
     * Retrofit leaves out of the query string any nullable parameter passed as null, so one method
     * serves several login types.
     */
    @GET("qp/login/v6")
    suspend fun login(
        @Query("loginType") loginType: String,
        @Query("openid") openid: String?,
        @Query("wxIcon") wxIcon: String?,
        @Query("wxName") wxName: String?,
        @Query("phoneNumber") phoneNumber: String?,
        @Query("signNum") signNum: String?
    ): ResponseWrap<UserEntity>

    @GET("qp/collect/v6")
    suspend fun collect(
        @Query("userId") userId: String,
        @Query("tempId") tempId: String,
        @Query("handle") handle: String
    ): ResponseWrap<UserEntity>

    @GET("qp/query/v6")
    suspend fun queryInfo(@Query("userId") userId: String): ResponseWrap<UserEntity>

    @GET("qp/recharge/v6")
    suspend fun getRechargeList(): ResponseWrap<List<RechargeEntity>>

    @GET("qp/vmember/v6")
    suspend fun getVipMembers(): ResponseWrap<List<VipInfo>>

    @GET("qp/send/v6")
    suspend fun sendSms(@Query("phoneNumber") phoneNumber: String): ResponseWrap<String>

    @GET("qp/destroy/v6")
    suspend fun destroyAccount(@Query("userId") userId: String): ResponseWrap<String>

}
