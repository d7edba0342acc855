/*
 * Reads the JSON that AcquireUpdateCoroutine cached in preferences and returns it as an
 * UpdateBean. It returns null when the cache is empty, cannot be parsed or fails isValid(true).
 */
package app.update.api

import app.support.util.SpUtil as PreferenceStore
import com.google.gson.Gson
import com.vellafen.openlib.ui.update.UpdateBean
import kotlinx.coroutines.CoroutineScope

/**
 * Loads and validates a cached update from local storage.
 */
internal class LoadCachedUpdateCoroutine(private val viewModel: UpdateViewModel) {

    suspend fun run(scope: CoroutineScope): UpdateBean? {
        val cache = PreferenceStore.instance.get("last_update_cache")
        if (cache.isNullOrEmpty()) return null

        // runCatching turns malformed JSON into null, and that null is handled by the null check
        // below.
        val update = runCatching {
            Gson().fromJson(cache, UpdateBean::class.java)
        }.getOrNull()

        if (update == null) {
            viewModel.logger.error("缓存的更新信息为空")
            return null
        } else if (!update.isValid(true)) {
            viewModel.logger.error("缓存的更新信息无效")
            return null
        }
        return update
    }
}
