/*
 * Suspend GETs for configuration. Each value argument is folded into the signed parameters and
 * replaced in the URL by the signature.
 */
package app.network.api

import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigApi {

    @GET("wallCfg/v1")
    suspend fun getWallConfig(@Query("value") url : String) : BaseResult<WallpaperArrResult>


    @GET("imgCfg/v1")
    suspend fun getImageConfig(@Query("value") value : String) : BaseResult<ImageArrResult>
}
