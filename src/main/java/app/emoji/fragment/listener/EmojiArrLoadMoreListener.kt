/*
 * When the adapter asks for more, requests the next batch for the fragment's type with false; a
 * null type does nothing.
 */
package app.emoji.fragment.listener

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.torvenia.qp.module_emoji.view.EmojiArrFragment

class EmojiArrLoadMoreListener(private val fragment: EmojiArrFragment) : OnLoadMoreListener {
    override fun onLoadMore() {
        fragment.type?.let { fragment.viewModel.requestArr(it, false) }
    }
}
