/*
 * Feeds each emitted home-section result into the home fragment's adapter, mirroring the emoji
 * list observer but passing every batch through the view model's mergeLists first. It stops an
 * active pull-to-refresh, then replaces the list on Loaded, appends on InProgress or
 * ResourceError, and signals load-more completion or its end.
 */
package app.emoji.fragment.listener

import androidx.lifecycle.Observer
import app.common.resource.Resource
import app.model2.EmojiHomeArrDto
import app.ui.databinding2.RefreshListBinding
import com.mc.cpyr.amazing.common.widgets.EmptyView
import com.torvenia.qp.module_emoji.view.EmojiHomeFragment

class EmojiHomeDataObserver<T>(private val fragment: EmojiHomeFragment) : Observer<T> {
    override fun onChanged(o: T) {
        val resource = o as Resource<List<EmojiHomeArrDto>?>
        if ((fragment.binding as RefreshListBinding).refreshLayout.isRefreshing) {
            (fragment.binding as RefreshListBinding).refreshLayout.finishRefresh()
        }
        val entityList = resource.data
        val emojiItems = entityList?.toMutableList()
        emojiItems?.let {
            when (resource) {
                is Resource.Loaded -> {
                    // Loaded merges against a fresh empty list, so the rows already shown are not
                    // passed in.
                    fragment.adapter.setList(fragment.viewModel.mergeLists(ArrayList(), it))
                    fragment.adapter.loadMoreModule.loadMoreComplete()
                }
                is Resource.InProgress -> {
                    fragment.adapter.addData(fragment.viewModel.mergeLists(fragment.adapter.data, it))
                    fragment.adapter.loadMoreModule.loadMoreComplete()
                }
                is Resource.ResourceError -> {
                    // An error still appends its data, then ends load-more.
                    fragment.adapter.addData(fragment.viewModel.mergeLists(fragment.adapter.data, it))
                    fragment.adapter.loadMoreModule.loadMoreEnd()
                }
                else -> {}
            }
            val context = fragment.requireContext()
            fragment.adapter.setEmptyView(EmptyView(context).apply {
                setBtnClickListener(EmojiHomeRetryListener(fragment))
            })
        }
    }
}
