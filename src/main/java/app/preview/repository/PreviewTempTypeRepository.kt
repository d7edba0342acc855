/*
 * Loads video-template pages for one key from the local cache or from the server. The recorded
 * count is returned as the initial page. A server page is cached, and its total is recorded,
 * before it is returned.
 */
package app.preview.repository

import app.datacache.DataCache
import app.datacache.TpListLoader
import app.model2.VideoTemplate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreviewTempTypeRepository(key: String, pageSize: Int) :
    BasePreviewRepository(key, pageSize) {

    override suspend fun getInitialPage(): Int? {
        return DataCache.getCount(null, key, null)
    }

    override suspend fun fetchFromCache(page: Int): List<VideoTemplate>? {
        return withContext(Dispatchers.IO) { DataCache.getTmpList(null, page, pageSize, key, null) }
    }

    override suspend fun fetchFromServer(page: Int): List<VideoTemplate>? {
        return withContext(Dispatchers.IO) {
            try {
                // A null response gives a null page. A null tempArr still records the total but
                // caches nothing.
                TpListLoader.getNewTempList(key, page, pageSize)?.run {
                    DataCache.recordCount(null, total, key, null)
                    tempArr?.toList()?.also {
                        DataCache.cacheTmpList(null, page, pageSize, it, key, null)
                    }
                }
            } catch (tr: Throwable) {
                tr.printStackTrace()
                null
            }
        }
    }

}
