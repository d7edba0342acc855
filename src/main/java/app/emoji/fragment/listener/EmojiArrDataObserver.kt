/*
 * Feeds each emitted result into the fragment's adapter. It stops an active pull-to-refresh, then,
 * if the result has data, replaces the list on Loaded, appends on InProgress or ResourceError, and
 * tells the load-more module whether more pages may follow.
 */
package app.emoji.fragment.listener

import androidx.lifecycle.Observer
import app.common.resource.Resource
import app.model2.EmojiItem
import app.ui.databinding2.RefreshListStubBinding
import com.mc.cpyr.amazing.common.widgets.EmptyView
import com.torvenia.qp.module_emoji.view.EmojiArrFragment

class EmojiArrDataObserver<T>(private val fragment: EmojiArrFragment) : Observer<T> {
    override fun onChanged(o: T) {
        // Only Resource is checked at runtime here; the list's element type is not.
        val resource = o as Resource<List<EmojiItem>?>
        if ((fragment.binding as RefreshListStubBinding).refreshLayout.isRefreshing) {
            (fragment.binding as RefreshListStubBinding).refreshLayout.finishRefresh()
        }
        val entityList = resource.data
        val emojiItems = entityList?.toMutableList()
        // Null data skips everything below, including the empty view; an empty list still goes
        // through.
        emojiItems?.let {
            when (resource) {
                is Resource.Loaded -> {
                    fragment.adapter.setList(it)
                    fragment.adapter.loadMoreModule.loadMoreComplete()
                }
                is Resource.InProgress -> {
                    fragment.adapter.addData(it)
                    fragment.adapter.loadMoreModule.loadMoreComplete()
                }
                is Resource.ResourceError -> {
                    fragment.adapter.addData(it)
                    fragment.adapter.loadMoreModule.loadMoreEnd()
                }
                else -> {}
            }
            val context = fragment.requireContext()
            fragment.adapter.setEmptyView(EmptyView(context).apply {
                setBtnClickListener(EmojiArrRetryListener(fragment))
            })
        }
    }
}
