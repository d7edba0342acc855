/*
 * Returns one block of ten templates for a tag, first from the DataCache entry keyed by the tag
 * and config.attempts, otherwise from TpListLoader.getTempList, which it then caches along with
 * the total. It runs on Dispatchers.IO and updates the inherited config on every call.
 */
package app.ads.list.filter

import app.datacache.DataCache
import app.datacache.TpListLoader
import app.datacache.TpListLoader.TempListPage
import app.model2.VideoTemplate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TagRepositoryImpl : AdListInserter() {
    override suspend fun getBririNex(tagName: String, refresh: Boolean): MutableList<VideoTemplate>? {
        return withContext(Dispatchers.IO) {
            var getTplArr: MutableList<VideoTemplate>? = null
            // A refresh resets config and clears the tag's cache, leaving getTplArr null so the
            // loader branch below always runs.
            if (refresh) {
                config.reset()
                DataCache.clearCache(tagName, null, null)
            } else {
                val stringArr = DataCache.getTmpList(tagName, config.attempts, 10, null, null)
                stringArr?.let {
                    getTplArr = it.toMutableList()
                }
            }
            if (getTplArr == null) {
                val templates: TempListPage<List<VideoTemplate>>? =
                    TpListLoader.getTempList(tagName, config.attempts, 10)
                // With no page, baseAttempts becomes 1 and retries gains 0; for example, total 42
                // with 10 templates sets baseAttempts to 42 and adds 10.
                config.baseAttempts = templates?.total ?: 1
                config.retries += templates?.tempArr?.size ?: 0

                DataCache.recordCount(tagName, config.baseAttempts, null, null)

                templates?.tempArr?.let {
                    DataCache.cacheTmpList(tagName, config.attempts, 10, it, null, null)
                }
                templates?.tempArr?.let {
                    getTplArr = it.toMutableList()
                }
            } else {
                // On a cache hit the stored total replaces the loader's, falling back to 1 if none
                // was recorded.
                val value: Int? = DataCache.getCount(tagName, null, null)
                config.baseAttempts = value ?: 1
                config.retries += getTplArr?.size ?: 0
            }
            // Runs on both the cached and the loaded path, even when the result is null.
            config.increment()
            
            getTplArr
        }

    }

}
