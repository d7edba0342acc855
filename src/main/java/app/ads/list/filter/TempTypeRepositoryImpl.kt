/*
 * Returns one block of ten templates for a template type, first from the DataCache entry keyed by
 * the type name and config.attempts, otherwise from TpListLoader.getNewTempList. The type name
 * always goes into DataCache's third argument slot, with the first left null, so its cache entries
 * and counts are kept under that slot rather than under a tag.
 */
package app.ads.list.filter

import app.datacache.DataCache
import app.datacache.TpListLoader
import app.datacache.TpListLoader.TempListPage
import app.model2.VideoTemplate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TempTypeRepositoryImpl : AdListInserter() {
    override suspend fun getBririNex(tagName: String, refresh: Boolean): MutableList<VideoTemplate>? {
        return withContext(Dispatchers.IO) {
            var getTplArr: MutableList<VideoTemplate>? = null
            // A refresh resets config and clears only this type's cache, so getTplArr stays null
            // and fresh data is always loaded.
            if (refresh) {
                config.reset()
                DataCache.clearCache(null, tagName, null)
            } else {
                val stringArr = DataCache.getTmpList(null, config.attempts, 10, tagName, null)
                stringArr?.let {
                    getTplArr = it.toMutableList()
                }
            }
            if (getTplArr == null) {
                val templates: TempListPage<List<VideoTemplate>>? =
                    TpListLoader.getNewTempList(tagName, config.attempts, 10)
                // A null page or total yields baseAttempts 1; for example, a page of 7 with total
                // 30 sets 30 and adds 7 to retries.
                config.baseAttempts = templates?.total ?: 1
                config.retries += templates?.tempArr?.size ?: 0

                DataCache
                    .recordCount(null, config.baseAttempts, tagName, null)

                // The block is cached under the same attempts value it was requested with, which
                // is read before increment runs below.
                templates?.tempArr?.let {
                    DataCache
                        .cacheTmpList(null, config.attempts, 10, it, tagName, null)
                }
                templates?.tempArr?.let {
                    getTplArr = it.toMutableList()
                }
            } else {
                val value: Int? = DataCache.getCount(null, tagName, null)
                config.baseAttempts = value ?: 1
                config.retries += getTplArr?.size ?: 0
            }
            // Called once per request whether the data came from the cache or the loader.
            config.increment()
            
            getTplArr
        }

    }

}
