/*
 * On pull-to-refresh, asks the view model again for the fragment's type with true, where load-more
 * passes false; a null type requests nothing.
 */
package app.emoji.fragment.listener

import com.torvenia.qp.module_emoji.view.EmojiArrFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class EmojiArrRefreshListener(private val fragment: EmojiArrFragment) : OnRefreshListener {
    override fun onRefresh(it: RefreshLayout) {
        fragment.type?.let { fragment.viewModel.requestArr(it, true) }
    }
}
