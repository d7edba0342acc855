/*
 * Applies template list states to the fragment's adapter. Each emission ends any pull-to-refresh
 * and hides the loader. With non-null data, a loaded state replaces the list, an in-progress state
 * appends, and an error either replaces or appends before marking the end of paging. Listeners and
 * the empty view with its retry button are then set again on every update that carries data.
 */
package app.tpl.ui.page.guide

import android.view.View
import androidx.lifecycle.Observer
import app.common.resource.Resource
import app.model2.VideoTemplate
import app.ads.widget.ButtonClickBinder

class TemplateStateObserver(val fragment: BririNexFragment) :
    Observer<Resource<List<VideoTemplate>?>> {
    override fun onChanged(state: Resource<List<VideoTemplate>?>) {
        // This is read before finishRefresh so the error branch still knows the update came from a
        // pull-to-refresh.
        val oldRefreshing = fragment.binding.refreshLayout.isRefreshing
        if (oldRefreshing) {
            fragment.binding.refreshLayout.finishRefresh()
        }
        fragment.binding.loading.visibility = View.GONE
        // Null data stops here: the list, the paging state and the listeners stay as they were.
        state.data?.toMutableList()?.let {
            when (state) {
                is Resource.Loaded -> {
                    fragment.adapter.setList(fragment.viewModel.mergeLists(mutableListOf(), it))
                    fragment.adapter.loadMoreModule.loadMoreComplete()
                }
                is Resource.InProgress -> {
                    fragment.adapter.addData(fragment.viewModel.mergeLists(fragment.adapter.data, it))
                    fragment.adapter.loadMoreModule.loadMoreComplete()
                }
                is Resource.ResourceError -> {
                    // Replace when a refresh was under way, either on screen or in the view model;
                    // otherwise keep the current items and append.
                    if (oldRefreshing || fragment.viewModel.refreshing) {
                        fragment.adapter.setList(fragment.viewModel.mergeLists(mutableListOf(), it))
                    } else {
                        fragment.adapter.addData(fragment.viewModel.mergeLists(fragment.adapter.data, it))
                    }
                    fragment.adapter.loadMoreModule.loadMoreEnd()
                }
                else -> {}
            }
            fragment.setupAdapterListeners()
            (fragment.emptyView.value as ButtonClickBinder).setBtnClickListener(
                RefreshRetryClickListener(fragment)
            )
            fragment.adapter.setEmptyView(fragment.emptyView.value as View)
        }
    }
}
