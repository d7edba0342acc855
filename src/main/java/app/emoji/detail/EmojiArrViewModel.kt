/*
 * Loads pages of 21 emoji items for an id and reports each page through resultLiveData. When
 * appending, it reads the cache first and falls back to the API. requestArr keeps the page, item
 * count and total in one lazily created PagingState shared across calls, so calls must run in
 * order. A refresh resets that state, and each load that does not fail advances the page. publish
 * turns the page size and counters into a Loaded, InProgress or end-of-list error resource.
 */
package app.emoji.detail

import app.emoji.cache.EmojiCache
import app.base.ui.BaseViewModel
import app.api.client.ApiClient
import app.model2.EmojiItem
import app.common.resource.Resource
import androidx.lifecycle.MutableLiveData

class EmojiArrViewModel : BaseViewModel() {

    class PagingState {
        var page = 1
        var itemCount = 0
        var totalPages = 1
    }

    private val stateHolder = lazy {
        PagingState()
    }

    val state: PagingState
        get() = stateHolder.value

    val resultLiveData = MutableLiveData<Resource<List<EmojiItem>?>>()

    fun requestArr(id: String, isRefresh: Boolean) {
        launch {
            // A refresh restarts at page 1 and skips the cache entirely, so it always hits the
            // API.
            if (isRefresh) {
                state.itemCount = 0
                state.page = 1
            }
            var list: List<EmojiItem>? = null
            if (!isRefresh) {
                list = EmojiCache.instance.getEmojiList(id, state.page, 21)?.toList()
            }
            if (list != null) {
                state.totalPages = EmojiCache.instance.getTagIndex(id) ?: 1
                state.itemCount += list.size
                publish(this@EmojiArrViewModel, list, isRefresh)
            } else {
                // Any exception from the call gives a null result; totalPages then falls back to 1
                // and is still cached, a null list is published, and the return below leaves the
                // page unchanged so the same page is requested next time.
                val result = runCatching {
                    ApiClient.getInstance().getApi().getEmojiInfo(id, state.page.toString(), 21.toString()).data
                }.getOrNull()
                state.totalPages = result?.total ?: 1
                state.itemCount += result?.tempArr?.size ?: 0
                EmojiCache.instance.putTagIndex(id, state.totalPages)
                result?.tempArr?.let {
                    EmojiCache.instance.putEmojiList(id, state.page, 21, it)
                }
                publish(this@EmojiArrViewModel, result?.tempArr?.toList(), isRefresh)
                if (result == null) return@launch
            }
            // Advances after every request whose fetch did not fail.
            state.page++
        }
    }

    companion object {

        private fun publish(
            vm: EmojiArrViewModel,
            list: List<EmojiItem>?,
            isRefresh: Boolean
        ) {
            // A short page with every item loaded marks the end of the list.
            if ((list?.size ?: 21) < 21 && vm.state.itemCount >= vm.state.totalPages) {
                if (isRefresh)
                    vm.resultLiveData.setValue(Resource.Loaded(list))
                else
                    vm.resultLiveData.setValue(Resource.ResourceError("我是有底线的", list))
            } else {
                if (isRefresh)
                    vm.resultLiveData.setValue(Resource.Loaded(list))
                else
                    vm.resultLiveData.setValue(Resource.InProgress(list))
            }
        }
    }

}
