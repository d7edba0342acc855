/*
 * Retrofit endpoint that GETs "iteration/V1" relative to the base URL and returns the encrypted
 * AESResponse.
 */
package app.update.api

import com.vellafen.openlib.ui.update.network.AESResponse
import retrofit2.http.GET

interface UpdateService {

    @GET("iteration/V1")
    suspend fun fetchUpdate(): AESResponse
}
