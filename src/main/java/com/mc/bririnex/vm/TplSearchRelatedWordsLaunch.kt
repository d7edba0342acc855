package com.mc.bririnex.vm

import app.common.resource.Resource
import app.search.model.SearchTextEntity
import app.tplist.viewmodel.TplSearchViewModel
import kotlinx.coroutines.flow.Flow

class TplSearchRelatedWordsLaunch(
    private val flow: Flow<Resource<List<SearchTextEntity>>>,
    private val viewModel: TplSearchViewModel,
    private val input: String,
) {
    suspend fun run() {
        flow.collect {
            when (it) {
                is Resource.Success -> {
                    viewModel.mutableTopics.value = it.data
                    // Only non-null results are cached, keyed by the input text.
                    it.data?.let { data ->
                        viewModel.tagCache.put(input, data)
                    }
                }
                else -> {
                    // Any state other than success empties the topics but leaves any cached entry
                    // for this input untouched.
                    viewModel.mutableTopics.value = emptyList()
                }
            }
        }
    }
}
