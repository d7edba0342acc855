/*
 * Fetches image and wallpaper config from the network: each call builds parameters with ApiSigner,
 * signs them, and passes them to ConfigApi, which is created lazily from ApiProvider's Retrofit on
 * first request.
 */
package app.wallpaper.net.repository

import app.net.api.ApiSigner
import app.network.api.ApiProvider
import app.network.api.ImageArrResult
import app.network.api.ConfigApi
import app.network.api.WallpaperArrResult

class ImageNetDataRepository {

    val apiService: Lazy<ConfigApi> = lazy {
        ApiProvider.get().retrofit.create(ConfigApi::class.java)
    }

    suspend fun getImageDataFromNet(): ImageArrResult {
        val serviceParams = ApiSigner.buildParams()
        val params = ApiSigner.sign(serviceParams)
        // data!! throws NullPointerException when the response carries no data.
        return apiService.value.getImageConfig(params).data!!
    }

    suspend fun getWallpaperDataFromNet(): WallpaperArrResult {
        val serviceParams = ApiSigner.buildParams()
        val params = ApiSigner.sign(serviceParams)
        return apiService.value.getWallConfig(params).data!!
    }
}
