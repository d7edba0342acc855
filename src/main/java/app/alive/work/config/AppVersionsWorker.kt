/*
 * Requests app versions at most once per interval, with the last success time stored in SpUtil
 * under a key that both getDelay and awaitResult read. The timestamp is written only after a
 * successful request, so a failed request leaves the worker due again.
 */
package app.alive.work.config

import app.ad.base.settings.DefaultLoopWorker
import app.config.model.AppConfigManager
import app.crypto.AppConfig
import app.support.util.SpUtil

class AppVersionsWorker : DefaultLoopWorker() {
    
    // Remaining time until the next update is due, or a full interval once it is overdue
    override fun getDelay(index: Int): Long {
        val now = System.currentTimeMillis()
        val lastUpdate = SpUtil.instance.getLong2("app:app_version:update_at", 0L)
        val intervalMs = getUpdateIntervalMs()
        val elapsed = now - lastUpdate
        return if (elapsed < intervalMs) {
            intervalMs - elapsed
        } else {
            intervalMs
        }
    }
    
    override suspend fun awaitResult(): Boolean {
        val now = System.currentTimeMillis()
        val lastUpdateTime = SpUtil.instance.getLong2("app:app_version:update_at", 0L)
        val intervalMs = getUpdateIntervalMs()
        
        // Skips the request while the interval has not passed. A missing timestamp reads as 0L,
        // which normally makes the first run request right away.
        if (now - lastUpdateTime < intervalMs) {
            return false
        }
        
        val result = AppConfigManager.instance.requestAppVersions()
        if (result) {
            val updateTime = System.currentTimeMillis()
            SpUtil.instance.put("app:app_version:update_at", updateTime)
        }
        return result
    }
    
    fun getUpdateIntervalMs(): Long {
        val intervalStr = AppConfig.getParams()?.get("http_get_app_versions_interval") ?: ""
        // A missing or non-numeric parameter falls back to 3600 seconds; for example, "600" gives
        // 600000 ms.
        val seconds = intervalStr.toLongOrNull() ?: 3600L
        return seconds * 1000L
    }
}
