/*
 * Serializes an update bean to JSON with Gson and stores it in preferences under a fixed key, then
 * logs through the view model's logger.
 */
package app.update.api

import app.support.util.SpUtil as PreferenceStore
import com.google.gson.Gson
import com.vellafen.openlib.ui.update.UpdateBean
import kotlinx.coroutines.CoroutineScope

internal class CacheSaveCoroutine(
    private val launcher: UpdateViewModel,
    private val bean: UpdateBean,
) {
    /**
     * If serializing or storing fails, runCatching returns a failed Result instead of throwing.
     */
    fun invoke(scope: CoroutineScope) = runCatching {
        val json = Gson().toJson(bean)
        val key = "last_update_cache"
        PreferenceStore.put(key, json)
        launcher.logger.log("缓存更新内容到内存中")
    }
}
