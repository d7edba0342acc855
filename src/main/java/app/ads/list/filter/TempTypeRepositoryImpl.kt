package app.ads.list.filter

import app.datacache.DataCache
import app.datacache.TpListLoader
import app.datacache.TpListLoader.ListPage
import app.model2.VideoTemplate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TempTypeRepositoryImpl : AdListInserter() {
    override suspend fun getBririNex(tagName: String, refresh: Boolean): MutableList<VideoTemplate>? {
        return withContext(Dispatchers.IO) {
            var getTplArr: MutableList<VideoTemplate>? = null
            if (refresh) {
                getConfig().reset()
                DataCache.clearCache(null, tagName, null)
            } else {
                val stringArr = DataCache.getTmpList(null, getConfig().attempts, 10, tagName, null)
                stringArr?.let {
                    getTplArr = it.toMutableList()
                }
            }
            // Only a null cache result reaches the loader; a cached empty list is returned without
            // reloading.
            if (getTplArr == null) {
                val templates: ListPage<VideoTemplate>? =
                    TpListLoader.getTempTypeList(tagName, getConfig().attempts, 10)
                // Without a page or total this falls back to 1, which is then recorded as the
                // count.
                getConfig().baseAttempts = templates?.total ?: 1
                getConfig().retries += templates?.tempArr?.size ?: 0

                DataCache
                    .recordCount(null, getConfig().baseAttempts, tagName, null)

                templates?.tempArr?.let {
                    DataCache
                        .cacheTmpList(null, getConfig().attempts, 10, it, tagName, null)
                }
                templates?.tempArr?.let {
                    getTplArr = it.toMutableList()
                }
            } else {
                val value: Int? = DataCache.getCount(null, tagName, null)
                getConfig().baseAttempts = value ?: 1
                getConfig().retries += getTplArr?.size ?: 0
            }
            // Runs after caching, so the page is keyed by the attempts value it was fetched with;
            // also runs when null is returned.
            getConfig().increment()
            
            getTplArr
        }

    }

}
