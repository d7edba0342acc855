/*
 * Holds the tag page's screen state as LiveData and fills it from coroutines in viewModelScope, so
 * the work is cancelled with the view model. fetchTags reads a tag list shared through DataCache
 * while holding the lock on DataCache.instance, and drops that list once it is older than
 * TimeoutConfig.timeoutMillis. When needed, it loads the tags and the first template page, then
 * publishes to loading, emptyState and templateList. fetchTopics and fetchHotWords pass this view
 * model to helper objects.
 */
package app.tplist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseViewModel
import app.datacache.DataCache
import app.datacache.TpListLoader
import app.api.session.TimeoutConfig
import app.log.VLog
import app.profile.cache.ProfileCache
import com.mc.bririnex.entry.TopicEntity
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import template.model.TemplateTag
import app.ads.list.filter.SearchRepositoryImpl
import app.ads.list.filter.getHotWords
import app.search.model.HotWord
import app.vip.bean.ResponseWrap
import com.mc.bririnex.vm.TpPageHotWordsLaunch

class TpPageViewModel : BaseViewModel() {
    @JvmField
    val loading = MutableLiveData<Boolean>()

    @JvmField
    val emptyState = MutableLiveData<Boolean>()

    @JvmField
    val templateList = MutableLiveData<List<TemplateTag>>()

    /**
     * Internal so code in the same module can write values; tagNames exposes the same object as
     * read-only LiveData.
     */
    internal val mutableTagNames = MutableLiveData<List<String>>()

    @JvmField
    val tagNames: LiveData<List<String>> = mutableTagNames

    internal val mutableTopics = MutableLiveData<List<TopicEntity>>()

    @JvmField
    val topics: LiveData<List<TopicEntity>> = mutableTopics

    internal val logger = lazy { VLog.scoped("TplPageViewModel") }
    /**
     * Lazy, so the mapping over ProfileCache.userInfo is only built when something first reads it.
     */
    internal val cacheFilter: Lazy<LiveData<Boolean>> =
        lazy { Transformations.map(ProfileCache.userInfo, ActiveItemPredicate) }

    // Uses the cached tag list and its first page when both are still present; otherwise loads them.
    fun fetchTags() {
        viewModelScope.launch {
            // The age check and the clear run under the same lock as the write below, so a
            // concurrent refresh cannot interleave. With a 60000 ms timeout and a list stored
            // 70000 ms ago, the list is cleared and null is returned.
            var tagList = synchronized(DataCache.instance) {
                if (System.currentTimeMillis() - DataCache.lastCacheTime > TimeoutConfig.timeoutMillis) {
                    DataCache.sharedList = null
                    null
                } else {
                    VLog.scoped("tplist::").d("getTagList memList found")
                    DataCache.sharedList
                }
            }

            // The cache key is the first tag's id, page 1, size 10, the same key the fetched page
            // is stored under below.
            val cachedTemplates = tagList?.takeIf { it.isNotEmpty() }
                ?.let { DataCache.instance.getTmpList(it[0].getTagId(), 1, 10, null, null) }

            // This early return leaves loading and emptyState unchanged from any earlier call.
            if (cachedTemplates != null && cachedTemplates.isNotEmpty()) {
                templateList.setValue(tagList!!)
                return@launch
            }

            // Any failed step sets this flag; it only decides the final emptyState and does not
            // stop the later steps.
            var hasError = false
            loading.setValue(true)
            var fetchedTemplates: List<app.model2.VideoTemplate>? = null

            // Tags are fetched only if memory had none, so a cached list whose template page is
            // missing is reused.
            if (tagList == null || tagList.isEmpty()) {
                try {
                    tagList = TpListLoader.getTagList()
                } catch (error: Throwable) {
                    VLog.scoped("tplist::").e("getTagList error", error)
                    hasError = true
                }
            }
            VLog.scoped("tplist::").d("fetchTags->$tagList")

            if (tagList == null || tagList.isEmpty()) {
                hasError = true
            } else {
                // The timestamp and the list are written together so readers never see a new list
                // with an old time.
                synchronized(DataCache.instance) {
                    DataCache.lastCacheTime = System.currentTimeMillis()
                    DataCache.sharedList = tagList
                }
                val firstTagId = tagList!![0].getTagId()
                VLog.scoped("tplist::").d("cacheFirstTmplist is null or empty,load it")
                try {
                    fetchedTemplates = TpListLoader.getTempList(firstTagId, 1, 10)?.tempArr
                } catch (error: Throwable) {
                    VLog.scoped("tplist::").e("getTemplist first error", error)
                    hasError = true
                }
                // A null or empty page counts as an error and is not cached.
                if (fetchedTemplates != null && fetchedTemplates!!.isNotEmpty()) {
                    DataCache.instance.cacheTmpList(firstTagId, 1, 10, fetchedTemplates, null, null)
                } else {
                    hasError = true
                }
            }

            loading.setValue(false)
            // Success needs non-empty tags and templates; otherwise the empty state is shown and
            // templateList keeps its old value.
            if (!hasError && tagList != null && tagList!!.isNotEmpty()
                && fetchedTemplates != null && fetchedTemplates!!.isNotEmpty()
            ) {
                emptyState.setValue(false)
                templateList.setValue(tagList)
            } else {
                emptyState.setValue(true)
            }
        }
    }

    fun fetchTopics() {
        // Inside with, the helper is the receiver of fetchTopic.
        viewModelScope.launch { with(FetchTopicCoroutine(this@TpPageViewModel)) { fetchTopic() } }
    }

    @Suppress("UNCHECKED_CAST")
    fun fetchHotWords() {
        // commonBlock is called on the caller's thread, before the coroutine starts.
        val hotWords = SearchRepositoryImpl().commonBlock { getHotWords() as ResponseWrap<List<HotWord>> }
        viewModelScope.launch { TpPageHotWordsLaunch(hotWords, this@TpPageViewModel).run() }
    }
}
