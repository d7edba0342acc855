/*
 * Supplies pages of video templates for one topic key, either from DataCache or from the server
 * via getRecommendZoneInfo. A successful server fetch writes the page and the reported total back
 * to the cache under the same key.
 */
package app.preview.repository

import app.datacache.DataCache
import app.model2.VideoTemplate
import app.bririnex.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreviewTopicRepository(key: String, pageSize: Int) : BasePreviewRepository(key, pageSize) {
    override suspend fun getInitialPage(): Int? {
        // Returns the count stored by recordCount for this key, or whatever DataCache reports when
        // nothing has been recorded yet.
        return DataCache.getInstance().getCount(null, null, key)
    }

    override suspend fun fetchFromCache(page: Int): List<VideoTemplate>? {
        return withContext(Dispatchers.IO) {
            DataCache.getInstance().getTmpList(null, page, pageSize, null, key)
        }
    }

    override suspend fun fetchFromServer(page: Int): List<VideoTemplate>? {
        return withContext(Dispatchers.IO) {
            try {
                val result = ApiClient.getInstance()
                    .getTplService()
                    .getRecommendZoneInfo(key, page.toString(), "10")
                val model = result.data
                // The cached total is only refreshed when the response carries one, so a missing
                // total leaves the earlier count in place.
                if (model?.total != null) DataCache.getInstance()
                    .recordCount(null, model.total!!.toInt(), null, key)

                var templateList = model?.tempArr?.toMutableList()

                // An empty but present tempArr is still cached and returned, which is different
                // from the null returned for a missing list.
                if (templateList != null) {
                    DataCache.getInstance()
                        .cacheTmpList(null, page, pageSize, templateList, null, key)
                    templateList
                } else {
                    null
                }

            } catch (e: Throwable) {
                // Any failure is logged and becomes null, so callers see the same result as a
                // response without tempArr.
                e.printStackTrace()
                null
            }
        }
    }

}
