/*
 * Serves paged tag results for the key, reading counts and pages from DataCache and loading them
 * through TpListLoader.getTempList otherwise. A successful server load records the total and
 * caches the page under the same page and size, so fetchFromCache can return it later.
 */
package app.preview.repository

import app.datacache.DataCache
import app.datacache.TpListLoader
import app.model2.VideoTemplate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreviewTagRepository(key: String, pageSize: Int) : BasePreviewRepository(key, pageSize) {

    override suspend fun getInitialPage(): Int? {
        // The key fills the first argument, where PreviewSearchRepository uses the second.
        return DataCache.getInstance().getCount(key, null, null)
    }

    override suspend fun fetchFromCache(page: Int): List<VideoTemplate>? {
        return withContext(Dispatchers.IO) {
            val cached = DataCache.getInstance().getTmpList(key, page, pageSize, null, null)
            cached
        }
    }

    override suspend fun fetchFromServer(page: Int): List<VideoTemplate>? {
        return withContext(Dispatchers.IO) {
            try {
                val dataObj = TpListLoader.getTempList(key, page, pageSize)
                // A null loader result skips both recording and caching and returns null.
                return@withContext dataObj?.let { data ->
                    val total = data.total
                    DataCache.getInstance().recordCount(key, total, null, null)
                    data.tempArr?.toMutableList()?.also { list ->
                        DataCache.getInstance().cacheTmpList(key, page, pageSize, list, null, null)
                    }

                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            null
        }
    }

}
