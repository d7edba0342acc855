/*
 * Requests the auto config in a loop worker and stays disabled while InterceptChecker reports
 * interception. RUN_COUNT is a process-wide counter raised on every setEnabled call, and it
 * decides the flag passed to requestAutoConfig. getDelay waits out whatever remains of the
 * configured interval since the stored update time.
 */
package app.alive.work.config

import app.support.util.SpUtil
import app.ad.base.settings.DefaultLoopWorker
import app.autostart.InterceptChecker
import ad.log.Logger
import app.crypto.AppConfig
import app.config.model.AppConfigManager

class AutoConfigWorker : DefaultLoopWorker() {
  companion object {
    @JvmField
    var RUN_COUNT = 0
  }

  override suspend fun awaitResult(): Boolean {
    Logger.info("AutoConfigWorker", "doWork, count:" + RUN_COUNT)
    // The flag is false only until setEnabled has been called once in this process.
    return AppConfigManager.getInstance().requestAutoConfig(RUN_COUNT > 0)
  }

  override fun setEnabled(enabled: Boolean) {
    // The argument is ignored; every call just increments the counter.
    RUN_COUNT++
  }

  override fun isEnabled(): Boolean = !InterceptChecker.isIntercepted

  override fun getDelay(count: Int): Long {
    val updateAt = SpUtil.instance.getLong2("app:auto_config:update_at", 0)
    val now = System.currentTimeMillis()
    val params = AppConfig.getParams()
    val delayStr = params?.get("http_auto_config_interval") ?: ""
    // Interval is configured in seconds, six hours by default.
    var delay = delayStr.toLongOrNull() ?: (60 * 60 * 6L)
    delay *= 1000
    val delta = now - updateAt
    // With six hours and an update two hours ago this returns four hours. Because of <=, exactly
    // six hours returns 0.
    return (if (delta <= delay) delay - delta else delay)
  }
}
