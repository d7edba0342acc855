/*
 * Loads one page of topic entities for the detail view model and publishes it to topicListHolder.
 * invoke runs innerGetTagList on the IO dispatcher. Unless the call is a refresh, innerGetTagList
 * first tries the in-memory TopicCache list. If the cache gives nothing, it calls getRecommendZone
 * with a page size of 10 and caches the reply. The counters on viewModel.state decide both the
 * fetch and the end-of-list marker: retries counts the items loaded and baseAttempts holds the
 * total. Any exception makes the load return null.
 */
package app.tplist.viewmodel

import app.base.core.option.None
import app.base.core.option.Some
import app.api.session.TimeoutConfig as OfflineQuickConfig
import app.common.resource.Resource
import app.datacache.TopicCache
import app.bririnex.network.ApiClient
import com.mc.bririnex.entry.TopicEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetTagListLambda(
    private val viewModel: TopicDetailViewModel,
    private val refresh: Boolean
) {
    suspend operator fun invoke() {
        val list = innerGetTagList()
        // 不足一页且已加载完全部数据时显示底线
        if ((list?.size ?: 10) < 10 && viewModel.state.retries >= viewModel.state.baseAttempts) {
            viewModel.topicListHolder.setValue(Resource.ResourceError("\u6211\u662f\u6709\u5e95\u7ebf\u7684", list))
        } else if (refresh) {
            viewModel.topicListHolder.setValue(Resource.Loaded(list))
        } else if (!refresh) {
            viewModel.topicListHolder.setValue(Resource.InProgress(list))
        }
    }

    private suspend fun innerGetTagList(): List<TopicEntity>? = withContext(Dispatchers.IO) {
        runCatching {
            var tagList: List<TopicEntity>? = null
            // 刷新时重置分页并清空缓存，否则先读内存缓存
            val refreshed = if (refresh) {
                viewModel.state.reset()
                TopicCache.clearByKey(null)
                Some(Unit)
            } else {
                None
            }
            when (refreshed) {
                is Some<*> -> {}
                None -> {
                    // The cache is read only while retries is 0, that is, for the first page. An
                    // expired entry is cleared under the lock, so later reads miss it too.
                    val cached = if (viewModel.state.retries > 0) null else synchronized(TopicCache) {
                        if (System.currentTimeMillis() - TopicCache.lastSyncTime >
                            OfflineQuickConfig.timeoutMillis) {
                            TopicCache.topicEntities = null
                            null
                        } else {
                            TopicCache.logger.log("getTagList memList found")
                            TopicCache.topicEntities
                        }
                    }
                    tagList = cached?.toMutableList()
                }
            }

            // 缓存为空时调用 API 获取数据
            val fetched = if (tagList != null) {
                None
            } else {
                val response = ApiClient.getInstance().getTplService()
                    .getRecommendZone(viewModel.state.attempts.toString(), 10.toString())
                val page = response.data

                // 更新状态
                viewModel.state.baseAttempts = page?.total ?: 1
                viewModel.state.retries += page?.tempArr?.size ?: 0

                // 缓存结果
                TopicCache.orderedMapLazy.value[TopicCache.NONE] = viewModel.state.baseAttempts

                // The cache is overwritten only when the reply carries a list. The timestamp and
                // the entities are set together under one lock.
                page?.tempArr?.let { entities ->
                    synchronized(TopicCache) {
                        TopicCache.lastSyncTime = System.currentTimeMillis()
                        TopicCache.topicEntities = entities
                    }
                }

                tagList = page?.tempArr?.toMutableList()
                Some(Unit)
            }
            // 使用缓存时从缓存恢复分页数据
            when (fetched) {
                is Some<*> -> {}
                None -> {
                    viewModel.state.baseAttempts = TopicCache.orderedMapLazy.value[TopicCache.NONE] ?: 1
                    viewModel.state.retries += tagList?.size ?: 0
                }
            }
            // This runs on both the cached path and the fetched path, but only when nothing threw
            // first.
            viewModel.state.increment()
            tagList
        }.getOrNull()
    }
}
