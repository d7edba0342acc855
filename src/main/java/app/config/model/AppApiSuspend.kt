/*
 * Declares a suspending contract for fetching config, auto-online data and app version lists from
 * the server, and for writing and reading back config and auto-online responses; the read methods
 * may return null.
 */
package app.config.model

import app.crypto.ATData
import app.crypto.ConfigData
import app.net.api.response.ApiResponse
import app.net.api.response.AppVersion

interface AppApiSuspend {
    suspend fun getConfig(): ApiResponse<ConfigData>

    suspend fun writeConfig(resp: ApiResponse<ConfigData>): Boolean

    suspend fun readConfig(): ApiResponse<ConfigData>?

    suspend fun writeAutoOnlineData(data: ApiResponse<ATData>): Boolean

    suspend fun getAppVersions(): ApiResponse<List<AppVersion>>

    fun getTimestamp(): Long

    suspend fun getAutoOnlineData(): ApiResponse<ATData>

    suspend fun readAutoOnlineData(): ApiResponse<ATData>?
}
