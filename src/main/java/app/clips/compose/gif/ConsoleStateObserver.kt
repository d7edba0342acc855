/*
 * Turns Resource updates into changes on a ClipsMultiFragment's loading dialog, empty view, tabs
 * and list. InProgress shows loading, ResourceError hides it and reveals the empty view, and
 * Loaded hides both, keeps the ClipsTypeList whose id equals clipsTypeId, rebuilds the tabs from
 * it and loads index 0.
 */
package app.clips.compose.gif

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.clips.binding.EmptyRecyclerListBinding
import app.common.resource.Resource
import app.model2.ClipsTypeList
import clips.model.ClipsTabEntity

internal class ConsoleStateObserver<T>(
    private val fragment: ClipsMultiFragment
) : Observer<T> {
    override fun onChanged(response: T) {
        when (response) {
            is Resource.Loaded<*> -> {
                with(fragment) {
                    hideLoading()
                    (binding as EmptyRecyclerListBinding).emptyView.isVisible = false
                    // Null data or no matching id leaves clipsTypeList null, so the adapter gets
                    // an empty tab list.
                    this.clipsTypeList =
                        (response.data as List<ClipsTypeList?>?)?.firstOrNull { it?.id == clipsTypeId }
                    if (tabs.size > 0) tabs.clear()
                    this.clipsTypeList?.list?.forEach {
                        // Null items are skipped; only the first non-null one gets the extra true
                        // flag, e.g. [null, A, B] flags A alone.
                        it?.let { item ->
                            if (tabs.size == 0) {
                                tabs.add(ClipsTabEntity(item.modelTitle ?: "", item.modelId, true))
                            } else {
                                tabs.add(ClipsTabEntity(item.modelTitle ?: "", item.modelId))
                            }
                        }
                    }
                    this.tabAdapter.setList(this.tabs)
                    loadList(0, true)
                }
            }
            is Resource.InProgress<*> -> {
                fragment.showLoading()
            }
            is Resource.ResourceError<*> -> {
                with(fragment) {
                    hideLoading()
                    (binding as EmptyRecyclerListBinding).emptyView.isVisible = true
                }
            }
        }
    }
}
