/*
 * Refreshes and syncs the ad config in a loop worker and records the new update time. A refresh
 * happens only once the SDK is initialized and at least an hour has passed since the stored update
 * time. getDelay reads that same stored time so the next run lands when the hour is up.
 */
package app.alive.work.config

import app.support.util.SpUtil
import app.ad.base.settings.DefaultLoopWorker
import app.init3.AppSdk

class AdConfigUpdateWorker : DefaultLoopWorker() {

  // Refreshes the ad config at most once an hour.
  override suspend fun awaitResult(): Boolean {
    val now = System.currentTimeMillis()
    val updateAt = SpUtil.instance.getLong2("app:ad_config:update_at", 0)
    val delta = now - updateAt
    // A missing key reads as 0, so the first run always passes the time check.
    if (delta >= 60 * 60 * 1000 && AppSdk.initialized) {
      AppSdk.coreDelegate.updateConfig()
      AppSdk.coreDelegate.syncConfig()
      SpUtil.instance.put("app:ad_config:update_at", System.currentTimeMillis())
    }
    // Reports success whether or not a refresh happened.
    return true
  }

  override fun getDelay(count: Int): Long {
    val now = System.currentTimeMillis()
    val updateAt = SpUtil.instance.getLong2("app:ad_config:update_at", 0)
    val delta = now - updateAt
    val intervalMills = 60 * 60 * 1000.toLong()
    // Updated 20 minutes ago gives a 40-minute delay; an hour or more ago, or never, gives a full
    // hour.
    return if (delta < intervalMills) intervalMills - delta else intervalMills
  }
}
