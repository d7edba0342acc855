/*
 * Each load-more request on the multi list reloads the current tab's list, passing false.
 */
package app.clips.compose.gif

import com.chad.library.adapter.base.listener.OnLoadMoreListener

class MultiListLoadMoreListener(private val owner: ClipsMultiFragment) : OnLoadMoreListener {
    override fun onLoadMore() {
        owner.loadList(owner.currentTabIndex, false)
    }
}
