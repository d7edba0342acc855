/*
 * Supplies hot-tag preview pages of six templates each from the shared DataCache, always under the
 * hot_tag_id key with null for the last two arguments. Server results are written back to the
 * cache under the same key, page and size that fetchFromCache reads, together with the total the
 * server reports.
 */
package app.preview.repository

import app.datacache.DataCache
import app.datacache.TpListLoader
import app.model2.VideoTemplate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreviewHotRepository(key: String, initialPage: Int) :
    BasePreviewRepository(key, initialPage) {

    init {
        pageSize = 6
    }

    /**
     * Reads the count that fetchFromServer records for the same key.
     */
    override suspend fun getInitialPage(): Int? {
        return DataCache.getInstance().getCount(
            "hot_tag_id",
            null,
            null
        )
    }

    override suspend fun fetchFromCache(page: Int): List<VideoTemplate>? {
        return withContext(Dispatchers.IO) {
            DataCache.getInstance().getTmpList(
                "hot_tag_id",
                page,
                pageSize,
                null,
                null
            )
        }
    }

    override suspend fun fetchFromServer(page: Int): List<VideoTemplate>? {
        return withContext(Dispatchers.IO) {
            try {
                // A null response or a null tempArr yields null, which makes fetchData roll its
                // page window back.
                return@withContext TpListLoader.getTempList(
                    null,
                    page,
                    pageSize,
                    2
                )?.run {
                    DataCache.getInstance().recordCount(
                        "hot_tag_id",
                        total,
                        null,
                        null
                    )
                    tempArr?.let {
                        val tmps = it.toMutableList()
                        DataCache.getInstance().cacheTmpList(
                            "hot_tag_id",
                            page,
                            pageSize,
                            tmps,
                            null,
                            null
                        )
                        tmps
                    }
                }
            } catch (e: Throwable) {
                // Any error while loading or caching is only printed, and the method returns null,
                // the same as an empty response.
                e.printStackTrace()
            }
            return@withContext null
        }
    }
}
