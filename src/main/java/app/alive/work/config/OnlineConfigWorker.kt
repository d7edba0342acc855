package app.alive.work.config

import app.support.util.SpUtil
import app.ad.base.settings.DefaultLoopWorker
import app.autostart.InterceptChecker
import ad.log.Logger
import app.crypto.AppConfig
import app.config.model.AppConfigManager

/**
 * Refreshes the online config (appCfg). Scheduled by AppVersion when the server's config time
 * differs from the stored one, and by ConfigCheckWorker while no config is loaded; the first run
 * may use the cache, later runs always ask the server.
 */
class OnlineConfigWorker : DefaultLoopWorker() {
  companion object {
    @JvmField
    var RUN_COUNT = 0
  }

  override suspend fun awaitResult(): Boolean {
    Logger.info("OnlineConfigWorker", "doWork, count:" + RUN_COUNT)
    return AppConfigManager.getInstance().requestConfig(RUN_COUNT > 0)
  }

  override fun setEnabled(enabled: Boolean) {
    RUN_COUNT++
  }

  override fun isEnabled(): Boolean = !InterceptChecker.isIntercepted

  override fun getDelay(count: Int): Long {
    val updateAt = SpUtil.instance.getLong2("app:online_config:update_at", 0)
    val now = System.currentTimeMillis()
    val params = AppConfig.getParams()
    val delayStr = params?.get("http_online_config_interval") ?: ""
    var delay = delayStr.toLongOrNull() ?: (60 * 60 * 6L)
    delay *= 1000
    val delta = now - updateAt
    return (if (delta <= delay) delay - delta else delay)
  }
}
