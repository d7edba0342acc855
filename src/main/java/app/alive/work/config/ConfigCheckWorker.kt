/*
 * Checks every 30 seconds whether the online config, the ad cache or the auto config is still
 * absent or failed, and schedules a refresh worker for each one that is. isEnabled and awaitResult
 * share the same three checks. Scheduling runs on the main dispatcher with delays of 0, 1000 and
 * 2000 ms, so the three refreshes start at staggered times.
 */
package app.alive.work.config

import ad.log.Logger
import app.ad.base.settings.DefaultLoopWorker
import app.ad.impl.AdCache
import app.alive.log.AppLog
import app.config.model.AppConfigManager
import com.vellafen.api.manager.worker.ProxyWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigCheckWorker : DefaultLoopWorker() {

    override fun getDelay(index: Int): Long {
        return 30000L
    }

    fun isOnlineConfigMissing(): Boolean {
        val response = AppConfigManager.instance.config
        // A config that loaded with a failure counts as missing, just like null.
        return response == null || response.isFailure
    }

    fun isAdConfigMissing(): Boolean {
        val ads = AdCache.instance.loadedAds.value
        // Any non-null value counts as loaded.
        return ads == null
    }

    override fun isEnabled(): Boolean {
        return isOnlineConfigMissing() || isAdConfigMissing() || shouldCheckAutoConfig()
    }

    fun shouldCheckAutoConfig() : Boolean {
        val response = AppConfigManager.instance.autoConfig
        return response == null || response.isFailure
    }

    // Schedules a refresh worker for each kind of config that is still missing
    override suspend fun awaitResult(): Boolean {
        // Each check is evaluated again here, so a config that arrived after isEnabled is not
        // scheduled.
        if(isOnlineConfigMissing()) {
            Logger.info(AppLog, "ConfigCheckWorker", "doWork, check online config")
            withContext(Dispatchers.Main) {
                ProxyWorker.scheduleWorker(OnlineConfigWorker::class.java, delay = 0L)
            }
        }

        if(isAdConfigMissing()) {
            Logger.info(AppLog, "ConfigCheckWorker", "doWork, check ad config")
            withContext(Dispatchers.Main) {
                ProxyWorker.scheduleWorker(AdConfigUpdateWorker::class.java, delay = 1000L)
            }
        }

        if(shouldCheckAutoConfig()) {
            Logger.info(AppLog, "ConfigCheckWorker", "doWork, check auto config")
            withContext(Dispatchers.Main) {
                ProxyWorker.scheduleWorker(AutoConfigWorker::class.java, delay = 2000L)
            }
        }
        
        // Returns true even when nothing was scheduled.
        return true
    }
}
