/*
 * Refreshes the cache for the activity, then tells its adapter to rebind every row.
 */
package app.preview.handlers

import app.camera.utils.CacheUtils
import app.main.MainActivity

fun drawerToggleCoroutine(activity: MainActivity) {
  CacheUtils.updateCache(activity)
  activity.adapter.run {
    notifyDataSetChanged()
  }
}
