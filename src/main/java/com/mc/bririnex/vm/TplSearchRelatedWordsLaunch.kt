/*
 * Collects related-search results for one input into the view model's topic list. A success with
 * data also stores that data in tagRedirectMap under the input. A failure empties the list and
 * leaves the map as it was.
 */
package com.mc.bririnex.vm

import app.common.resource.Resource
import app.search.model.SearchTextEntity
import app.tplist.viewmodel.TplTopicViewModel as TplSearchViewModel
import kotlinx.coroutines.flow.Flow

class TplSearchRelatedWordsLaunch(
    private val flow: Flow<Resource<List<SearchTextEntity>>>,
    private val viewModel: TplSearchViewModel,
    private val input: String,
) {
    suspend fun run() {
        flow.collect {
            when {
                it.isSuccess -> {
                    viewModel.topicList.value = it.data
                    it.data?.let { data ->
                        viewModel.tagRedirectMap.put(input, data)
                    }
                }
                else -> {
                    viewModel.topicList.value = emptyList()
                }
            }
        }
    }
}
