package com.mc.bririnex.vm

import androidx.lifecycle.viewModelScope
import app.ads.list.filter.HotWordsCoroutine
import app.ads.list.filter.SearchRepositoryImpl
import app.common.resource.Resource
import app.search.util.prepareSearch
import app.tplist.viewmodel.TplSearchViewModel
import kotlinx.coroutines.launch
import search.ui.SearchHistory

class TplSearchFetchHotWords(
    private val viewModel: TplSearchViewModel
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        // Reuse the cached hot words instead of requesting them again
        val history = SearchHistory.history
        // A non-empty shared history counts as cached hot words, so the request is skipped.
        if (history.isNotEmpty()) {
            viewModel.mutableTagList.value = history
            return
        }
        prepareSearch(viewModel)
        val repository = viewModel.repository2

        // Hot words are fetched only for a SearchRepositoryImpl; other repositories leave the tag
        // list unchanged.
        if (repository is SearchRepositoryImpl) {
            val hotWordsFlow = repository.commonBlock(
                HotWordsCoroutine(null)
            )
            // Collection runs in the view model scope, so invoke returns without waiting for
            // results.
            viewModel.viewModelScope.launch {
                hotWordsFlow.collect {
                    when (it) {
                        is Resource.Success -> {
                            viewModel.mutableTagList.value = it.data?.map { it.name }
                            SearchHistory.history.clear()
                            SearchHistory.history.addAll(
                                viewModel.mutableTagList.value!!
                            )
                        }
                        else -> {
                            viewModel.mutableTagList.value = emptyList()
                        }
                    }
                }
            }
            // This runs before any hot words arrive; the tags update later through mutableTagList.
            viewModel.notifyDataChanged()
        }
    }
}
