/*
 * Serves paged search results for the key, reading counts and pages from DataCache and loading
 * them through SearchListLoader otherwise. A server fetch records the reported total and caches
 * the returned page, so later getInitialPage and fetchFromCache calls read what it stored.
 */
package app.preview.repository

import app.datacache.DataCache
import app.datacache.SearchListLoader
import app.datacache.TpListLoader
import app.model2.VideoTemplate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreviewSearchRepository(key: String, pageSize: Int) :
    BasePreviewRepository(key, pageSize) {

    override suspend fun getInitialPage(): Int? {
        // The key fills the second argument, where PreviewTagRepository uses the first.
        return DataCache.getInstance().getCount(null, key, null)
    }

    override suspend fun fetchFromCache(page: Int): List<VideoTemplate>? {
        return withContext(Dispatchers.IO) {
            DataCache.getInstance().getTmpList(null, page, pageSize, key, null)
        }
    }

    override suspend fun fetchFromServer(page: Int): List<VideoTemplate>? {
        return withContext(Dispatchers.IO) {
            try {
                val _dataObj = withContext(Dispatchers.IO) {
                    SearchListLoader(key, page, pageSize).load(this)
                }
                // A missing loader result still yields a page with total 0 and no list, so a count
                // of 0 is recorded and null is returned.
                val dataObj = TpListLoader.TempListPage<List<VideoTemplate>>().also {
                    it.total = _dataObj?.total ?: 0
                    it.tempArr = _dataObj?.data
                }
                return@withContext dataObj?.let { data ->
                    val total = data.total
                    DataCache.getInstance().recordCount(null, total, key, null)
                    data.tempArr?.toMutableList()?.also { list ->
                        DataCache.getInstance().cacheTmpList(null, page, pageSize, list, key, null)
                    }
                }
            } catch (e: Throwable) {
                // A failure is only printed, and control falls through to return null.
                e.printStackTrace()
            }
            null
        }
    }
}
