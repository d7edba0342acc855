/*
 * Retrofit endpoints that return RxStream-wrapped ApiResponse values, each taking its whole
 * request in a single value query parameter.
 */
package app.net.api

import app.crypto.ATData
import app.crypto.ConfigData
import app.net.api.response.ApiResponse
import app.net.api.response.AppVersion
import network.adapter.RxStream
import retrofit2.http.GET
import retrofit2.http.Query

interface AppApi {
    @GET("getAppVersions/V1")
    fun getAppVersions(@Query("value") value: String): RxStream<ApiResponse<List<AppVersion>>>

    @GET("appCfg/v32")
    fun getAppConfig(@Query("value") value: String): RxStream<ApiResponse<ConfigData>>

    /**
     * The leading slash makes this path resolve from the host root instead of relative to the base
     * URL's path.
     */
    @GET("/atActive/V1")
    fun getActive(@Query("value") value: String): RxStream<ApiResponse<ATData>>
}
