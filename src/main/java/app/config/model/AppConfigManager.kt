/*
 * Keeps the app's online config and auto config as observable responses, serving each from a local
 * cache first and falling back to the network. Both request methods follow one pattern: unless
 * forced, read the cached response; if forced, missing or unsuccessful, fetch it remotely, and on
 * success store a timestamp through SpUtil and write the response back to the cache. The response
 * is then posted on the main dispatcher to a BindingObservable, whose current value backs config
 * and autoConfig. requestAppVersions fetches version entries and calls scheduleUpdate on each. One
 * lazily created instance is reached through the companion.
 */
package app.config.model

import ad.log.Logger
import androidx.lifecycle.LiveData
import app.crypto.ATData
import app.crypto.ConfigData
import app.http.model.impl.AppConfigImpl
import app.net.api.response.ApiResponse
import app.net.api.response.AppVersion
import app.support.util.SpUtil
import core.lifecycle.BindingObservable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppConfigManager private constructor() {
    /**
     * Created on first use, so building the manager does no work until a request runs.
     */
    private val api: AppApiSuspend by lazy { AppConfigImpl() }
    private val configMutable: BindingObservable<ApiResponse<ConfigData>> = BindingObservable()
    /**
     * Read-only view of the same object, so observers can watch updates but only this class can
     * publish them.
     */
    val configLiveData = configMutable as LiveData<ApiResponse<ConfigData>>
    private val autoConfigMutable: BindingObservable<ApiResponse<ATData>>    = BindingObservable()
    val autoConfigLiveData = autoConfigMutable as LiveData<ApiResponse<ATData>>

    val config: ApiResponse<ConfigData>?
        get() = configMutable.current()

    val autoConfig: ApiResponse<ATData>?
        get() = autoConfigMutable.current()

    suspend fun requestConfig(force: Boolean): Boolean {
        Logger.info("AppConfigManager", "requestConfig, force:$force")

        var response: ApiResponse<ConfigData>? = null

        // 先读缓存
        if(!force) {
            response = api.readConfig()
            Logger.info("AppConfigManager", "requestConfig, readConfig:$response")
        }

        // 优先使用缓存，除非有强制刷新
        if(force || response == null || !response.isSuccess) {
            // Reached when forced, when nothing was cached, or when the cached response was
            // unsuccessful.
            response = api.getConfig()
            if(response.isSuccess) {
                SpUtil.put("app:online_config:update_at", System.currentTimeMillis())
                val result = api.writeConfig(response)
                Logger.info("AppConfigManager", "requestConfig, writeConfig:$result")
            }
        }

        // A failed response is published only when nothing has been published yet, so a good value
        // survives a later failure. For example, with a config already set, a forced fetch that
        // fails takes the else branch and the old value stays.
        if(config == null || response != null && response.isSuccess) {
            // Switches to Dispatchers.Main for the update only, then resumes on the caller's
            // dispatcher.
            withContext(Dispatchers.Main) { configMutable.update(response) }
            Logger.info("AppConfigManager", "requestConfig, response:$response")
        } else {
            Logger.info("AppConfigManager", "requestConfig, response:$response")
        }

        return response != null
    }

    suspend fun requestAutoConfig(force: Boolean): Boolean {
        Logger.info("AppConfigManager", "requestAutoConfig, force:$force")

        var response: ApiResponse<ATData>? = null

        // 先读缓存
        if(!force) {
            response = api.readAutoOnlineData()
            Logger.info("AppConfigManager", "requestAutoConfig, readConfig:${response?.code}")
        }

        if(force || response == null || !response.isSuccess) {
            response = api.getAutoOnlineData()
            if(response.isSuccess) {
                SpUtil.put("app:auto_config:update_at", System.currentTimeMillis())
                val result = api.writeAutoOnlineData(response)
                Logger.info("AppConfigManager", "requestAutoConfig, writeConfig:$result")
            }
        }

        // Same publish rule as requestConfig, applied to the auto config.
        if(autoConfig == null || response != null && response.isSuccess) {
            withContext(Dispatchers.Main) { autoConfigMutable.update(response) }
            Logger.info("AppConfigManager", "requestAutoConfig, response:$response")
        } else {
            Logger.info("AppConfigManager", "requestAutoConfig, response:$response")
        }

        return response != null
    }

    suspend fun requestAppVersions(): Boolean {
        Logger.info("AppConfigManager", "requestAppVersions")

        val response: ApiResponse<List<AppVersion>> = api.getAppVersions()

        Logger.info("AppConfigManager", "requestAppVersions, response:$response")

        // Gives true only for a successful response with a non-empty list, so a successful empty
        // list still gives false.
        val result = if(!response.isSuccess) {
            Logger.info("AppConfigManager", "requestAppVersions error, response is error")
            false
        } else {
            val list = response.data
            if(null != list && list.isNotEmpty()) {
                for(info in list) info.scheduleUpdate()
                true
            } else {
                false
            }
        }

        Logger.info("AppConfigManager", "requestAppVersions, result:$result")

        return result
    }

    // Local switches and counters of the app, kept with the config's own timestamps.
    fun getLimit(key: String, default: Boolean): Boolean = SpUtil.getPrefs().getBoolean(key, default)

    fun getValue(key: String): String = SpUtil.getString(key)

    fun putInt(key: String, value: Int) = SpUtil.put(key, value)

    fun putLong(key: String, value: Long) = SpUtil.put(key, value)

    fun putValue(key: String, value: String) = SpUtil.put(key, value)

    companion object {
        // Kotlin's default lazy is synchronized, so concurrent first calls still share one
        // instance.
        private val instanceLazy: Lazy<AppConfigManager> = lazy { AppConfigManager() }
        // Renames the Java getter to instance(), since a getInstance() getter would clash with the
        // @JvmStatic getInstance below.
        @get:JvmName("instance")
        val instance: AppConfigManager get() = instanceLazy.value

        @JvmStatic
        fun getInstance(): AppConfigManager = instance
    }
}
