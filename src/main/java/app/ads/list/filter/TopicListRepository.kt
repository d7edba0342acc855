/*
 * Loads a topic's template list for id on the IO dispatcher, reading DataCache unless refreshing
 * and otherwise calling getRecommendZoneInfo and caching what it returns. State in the inherited
 * config (attempts, baseAttempts, retries) carries over between calls, so each call continues from
 * where the last one ended.
 */
package app.ads.list.filter

import app.datacache.DataCache
import app.model2.VideoTemplate
import app.bririnex.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 专题模板列表仓库
 */
class TopicListRepository : AdListInserter() {
    
    override suspend fun getBririNex(id: String, refresh: Boolean): List<VideoTemplate>? {
        return withContext(Dispatchers.IO) {
            // A refresh resets config and clears this id's cache before any lookup.
            if (refresh) {
                config.reset()
                DataCache.getInstance().clearCache(null, null, id)
            }

            //查询缓存
            var list: List<VideoTemplate>? = null
            if (!refresh) {
                list = DataCache.getInstance().getTmpList(
                    null,
                    config.attempts.toInt(), 10, null, id
                )?.toList()
            }

            // A cache hit restores baseAttempts from the recorded count, falling back to 1.
            if (list != null) {
                val count = DataCache.getInstance().getCount(null, null, id)
                config.baseAttempts = count ?: 1
                config.retries += (list.size)
            } else {
                val response = ApiClient.getInstance().getTplService()
                    .getRecommendZoneInfo(id, config.attempts.toString(), 10.toString())
                val clip = response.data
                config.baseAttempts = clip?.total ?: 1
                //真实请求接口记录一次
                config.retries += ((clip?.tempArr?.size ?: 0))
                // Records the total so that a later cache hit can restore it.
                DataCache.getInstance().recordCount(null, config.baseAttempts, null, id)
                clip?.tempArr?.let { //缓存列表数据
                    DataCache.getInstance().cacheTmpList(
                        null,
                        config.attempts.toInt(), 10, it, null, id
                    )
                }
                list = clip?.tempArr?.toList()
            }
            //请求完成累加一次
            config.increment()
            // config.increment runs on both paths before the list, which may be null, is returned.
            return@withContext list
        }
    }
}
