package app.emoji.fragment.listener

import androidx.lifecycle.Observer
import app.common.resource.Resource
import app.model2.EmojiItem
import com.mc.cpyr.amazing.common.widgets.EmptyView
import com.torvenia.qp.module_emoji.view.EmojiHomeFragment

class EmojiHomeDataObserver<T>(private val fragment: EmojiHomeFragment) : Observer<T> {
    override fun onChanged(o: T) {
        // A value that is not a Resource throws ClassCastException here.
        val resource = o as Resource<List<EmojiItem>?>
        // Stops the spinner even when data is null; null data then changes nothing else.
        if (fragment.binding.refreshLayout.isRefreshing) {
            fragment.binding.refreshLayout.finishRefresh()
        }
        val entityList = resource.data
        val emojiItems = entityList?.toMutableList()
        emojiItems?.let {
            when (resource) {
                is Resource.Loading -> {
                    // Merges against an empty list, so the new page is not combined with old
                    // items.
                    fragment.adapter.setList(fragment.viewModel.merge(ArrayList(), it))
                    fragment.adapter.loadMoreModule.loadMoreComplete()
                }
                is Resource.Error -> {
                    // merge receives the current adapter items; its result is appended, not used
                    // as a replacement.
                    fragment.adapter.addData(fragment.viewModel.merge(fragment.adapter.data, it))
                    fragment.adapter.loadMoreModule.loadMoreComplete()
                }
                is Resource.ResourceError -> {
                    fragment.adapter.addData(fragment.viewModel.merge(fragment.adapter.data, it))
                    fragment.adapter.loadMoreModule.loadMoreEnd()
                }
            }
            val context = fragment.requireContext()
            // A new empty view is installed on every non-null emission.
            fragment.adapter.setEmptyView(EmptyView(context).apply {
                setBtnClickListener(EmojiHomeRetryListener(fragment))
            })
        }
    }
}
