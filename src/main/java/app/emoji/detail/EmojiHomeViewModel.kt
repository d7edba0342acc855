/*
 * Loads the emoji home list page by page with a page size of 10. For a non-refresh call it first
 * checks an in-memory cache keyed by page, and otherwise calls the API and caches what comes back.
 * requestHome updates the shared PagingState (page, loadedCount, totalPages) and hands each list
 * to postResult, which publishes Loaded, InProgress or ResourceError on homeLiveData. mergeLists
 * separately joins a new page onto trailing old items and, unless the SDK reports audited, inserts
 * items with itemType 1.
 */
package app.emoji.detail

import app.api.client.ApiClient
import app.base.ui.BaseViewModel
import app.common.resource.Resource
import app.emoji.cache.EmojiCache
import app.init3.AppSdk
import app.model2.ClipsPage
import app.model2.EmojiHomeArrDto
import core.lifecycle.BindingObservable

class EmojiHomeViewModel : BaseViewModel() {

    /**
     * The lazy delegate makes StateFactory create one PagingState per view model on first access,
     * and every paging step reads and writes that object through state.
     */
    private val stateHolder: PagingState by lazy(StateFactory.instance)

    val state: PagingState
        get() = stateHolder

    val homeLiveData = BindingObservable<Resource<List<EmojiHomeArrDto?>?>>()

    fun requestHome(refresh: Boolean) {
        launch {
            var list: List<EmojiHomeArrDto?>? = null
            if (refresh) {
                // A refresh skips the cache lookup, so it starts from page 1 with the API.
                state.loadedCount = 0
                state.page = 1
            } else {
                // Try the in-memory cache for the current page first
                val tmpList: List<EmojiHomeArrDto?>? =
                    EmojiCache.memoryCache.value.get(EmojiCache.instance.buildCacheKey(EmojiCache.KEY_TMP_LIST, state.page, 10)) as List<EmojiHomeArrDto?>?
                if (!tmpList.isNullOrEmpty()) {
                    EmojiCache.instance.logger.log("getTmpList memList found")
                    list = tmpList.toMutableList()
                }
            }
            if (list == null) {
                val clipsPage: ClipsPage<EmojiHomeArrDto>? = runCatching {
                    ApiClient.getInstance().getApi().getEmojiTitles(state.page.toString(), 10.toString()).data
                }.getOrNull()
                // If the request fails, clipsPage is null, so totalPages falls back to 1 and
                // loadedCount is unchanged. The null list is still posted, then the call returns
                // without advancing page.
                state.totalPages = clipsPage?.total ?: 1
                state.loadedCount += clipsPage?.tempArr?.size ?: 0
                // The stored total lets a later cache hit restore totalPages without a request.
                EmojiCache.instance.putTagIndex(null, state.totalPages)
                clipsPage?.tempArr?.let {
                    EmojiCache.memoryCache.value.put(EmojiCache.instance.buildCacheKey(EmojiCache.KEY_TMP_LIST, state.page, 10), it)
                }
                postResult(clipsPage?.tempArr?.toMutableList(), refresh)
                if (clipsPage == null) return@launch
            } else {
                state.totalPages = EmojiCache.instance.getTagIndex(null) ?: 1
                state.loadedCount += list.size
                postResult(list, refresh)
            }
            // Advances when the page came from cache or the request succeeded.
            state.page++
        }
    }

    class PagingState {
        var page: Int = 1
        var loadedCount: Int = 0
        var totalPages: Int = 1
    }

    internal class StateFactory private constructor() : Function0<PagingState> {
        override fun invoke(): PagingState {
            return PagingState()
        }

        companion object {
            val instance: StateFactory = StateFactory()
        }
    }

    fun mergeLists(oldList: List<EmojiHomeArrDto>, newList: MutableList<EmojiHomeArrDto>): List<EmojiHomeArrDto> {
        var index = 1
        var index1: Int = -1
        // Walks oldList backwards to find the last itemType 1 item; nextIndex() right after
        // previous() is that item's index.
        val listIterator = oldList.listIterator(oldList.size)
        while (true) {
            if (!listIterator.hasPrevious()) break
            val emojiHomeArrDto = listIterator.previous()
            if (emojiHomeArrDto.itemType == 1) {
                index1 = listIterator.nextIndex()
                break
            }
        }
        // Carry over the old items that follow the last placeholder
        if (index1 != -1 && oldList.size > index1 + 1) {
            val start = index1 + 1
            // index1 becomes the count of carried items. For example, size 10 with the placeholder
            // at 7 carries items 8 and 9, so index1 = 2, and the final subList trims them off
            // again.
            index1 = oldList.size - index1 - 1
            newList.addAll(0, oldList.subList(start, oldList.size))
        } else {
            index1 = 0
        }
        if (!AppSdk.isAudited()) {
            if (newList.isNotEmpty()) {
                // Insert a placeholder item at every fourth position
                var count = newList.size
                // Example: 9 items; 9/4 = 2, insert at 3, size 10; 10/8 = 1, insert at 7, size 11;
                // 11/12 = 0, stop.
                while ((count / (4 * index)) > 0) {
                    newList.add(4 * index - 1, EmojiHomeArrDto(itemType = 1))
                    count = newList.size
                    index++
                }
            } else {
                return ArrayList()
            }
        }
        return newList.subList(index1, newList.size)
    }

    private fun postResult(list: List<EmojiHomeArrDto?>?, refresh: Boolean) {
        // A null list counts as a full page of 10, so it never takes the first branch.
        val pageSize = if (list?.size != null) list.size else 10

        when {
            // Only a page shorter than 10 with loadedCount at or above totalPages takes this
            // branch; a refresh posts Loaded either way.
            pageSize < 10 && state.loadedCount >= state.totalPages -> {
                if (refresh) {
                    homeLiveData.value = Resource.Loaded(list)
                } else {
                    homeLiveData.value = Resource.ResourceError("我是有底线的", list)
                }
            }
            else -> {
                if (refresh) {
                    homeLiveData.value = Resource.Loaded(list)
                } else {
                    homeLiveData.value = Resource.InProgress(list)
                }

            }
        }
    }
}
