/*
 * Loads page 1 of recommended templates with six per page, records their total and caches a
 * non-empty list under hot_tag_id, then publishes the list to outputItems.
 */
package app.preview.vm

import app.datacache.DataCache
import app.datacache.TpListLoader
import app.model2.VideoTemplate
import app.log.VLog
import app.text.helpers.TextHelper

class FetchRecommendTplLambda(private val viewModel: PreviewOutputViewModel) {

    suspend operator fun invoke() {
        var result: TpListLoader.TempListPage<List<VideoTemplate>>? = null
        try {
            // Page 1 and size 6 here match the page and size the list is cached with below.
            result = TpListLoader.getTempList(null, 1, 6, 2)
            if (result != null) {
                DataCache.instance.recordCount("hot_tag_id", result.total, null, null)
                val tempArr = result.tempArr
                if (!tempArr.isNullOrEmpty()) {
                    DataCache.instance.cacheTmpList("hot_tag_id", 1, 6, tempArr, null, null)
                    VLog.scoped("preview::").log("保存热门列表")
                }
            }
        } catch (th: Throwable) {
            // Any failure, including one while caching, is logged and swallowed; a result fetched
            // before the failure is still published below.
            TextHelper.logScoped("preview::", "VLog.scoped(TAG)", "fetchData err,$th")
        }
        if (result != null) {
            val tempArr = result.tempArr
            if (tempArr != null) {
                // A non-null empty list is published here even though it was not cached.
                viewModel.outputItems.value = tempArr
            }
        }
    }
}
