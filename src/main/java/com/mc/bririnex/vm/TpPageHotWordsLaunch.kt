/*
 * Mirrors each hot-word emission from the flow into the view model's tag names. A success also
 * refills the shared SearchHistory cache, while a failure only empties the list and leaves the
 * cache as it was.
 */
package com.mc.bririnex.vm

import app.common.resource.Resource
import app.search.model.HotWord
import app.tplist.viewmodel.TpPageViewModel
import kotlinx.coroutines.flow.Flow
import search.ui.SearchHistory

@Suppress("UNCHECKED_CAST")
class TpPageHotWordsLaunch(
    private val flow: Flow<Resource<List<HotWord>>>,
    private val viewModel: TpPageViewModel
) {
    suspend fun run() {
        flow.collect {
            when {
                it.isSuccess -> {
                    viewModel.mutableTagNames.value = it.data?.map { it.name.orEmpty() }.orEmpty()
                    SearchHistory.history.clear()
                    // A null payload becomes an empty list above, so in that case the cache is
                    // simply cleared.
                    SearchHistory.history.addAll(viewModel.mutableTagNames.value!!)
                }
                else -> {
                    viewModel.mutableTagNames.value = emptyList()
                }
            }
        }
    }
}
