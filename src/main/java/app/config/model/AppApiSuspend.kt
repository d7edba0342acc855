package app.config.model

import app.crypto.ATData
import app.crypto.ConfigData
import app.net.api.response.ApiResponse
import app.net.api.response.AppVersion

interface AppApiSuspend {
    suspend fun getConfig(): ApiResponse<ConfigData>

    suspend fun saveConfig(body: ApiResponse<ConfigData>): Boolean

    suspend fun getAutoConfig(): ApiResponse<ConfigData>

    suspend fun reportAt(active: ApiResponse<ATData>): Boolean

    suspend fun getAppVersions(): ApiResponse<List<AppVersion>>

    /**
     * Not suspending, so it can be read without a coroutine.
     */
    fun getTimestamp(): Long

    suspend fun getAtActive(): ApiResponse<ATData>

    suspend fun getAtStatus(): ApiResponse<ATData>
}
