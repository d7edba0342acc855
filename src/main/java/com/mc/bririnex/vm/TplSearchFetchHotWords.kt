/*
 * Loads search hot words into the view model's tag list. When the shared SearchHistory cache holds
 * entries, it returns those; otherwise it requests them through the repository. The request is
 * collected in a coroutine on the view model's scope, so invoke returns before any result arrives.
 * A success refills the cache for the next call, and a failure empties the list.
 */
package com.mc.bririnex.vm

import androidx.lifecycle.viewModelScope
import app.ads.list.filter.getHotWords
import app.search.model.HotWord
import app.vip.bean.ResponseWrap
import app.ads.list.filter.SearchRepositoryImpl
import app.common.resource.Resource
import app.search.util.prepareSearch
import app.tplist.viewmodel.TplTopicViewModel as TplSearchViewModel
import kotlinx.coroutines.launch
import search.ui.SearchHistory

class TplSearchFetchHotWords(
    private val viewModel: TplSearchViewModel
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        // Reuse the cached hot words instead of requesting them again
        val history = SearchHistory.history
        if (history.isNotEmpty()) {
            viewModel.tagList.value = history
            return
        }
        prepareSearch(viewModel)
        val repository = viewModel.repository

        // Only SearchRepositoryImpl offers commonBlock; with any other repository the tag list
        // stays untouched and no change is signalled.
        if (repository is SearchRepositoryImpl) {
            val hotWordsFlow = repository.commonBlock { getHotWords() as ResponseWrap<List<HotWord>> }
            viewModel.viewModelScope.launch {
                hotWordsFlow.collect {
                    when {
                        it.isSuccess -> {
                            viewModel.tagList.value = it.data?.map { it.name.orEmpty() }.orEmpty()
                            SearchHistory.history.clear()
                            SearchHistory.history.addAll(
                                viewModel.tagList.value!!
                            )
                        }
                        else -> {
                            viewModel.tagList.value = emptyList()
                        }
                    }
                }
            }
            // Runs right after the launch, so it fires before the collected hot words are set.
            viewModel.onDataChanged()
        }
    }
}
