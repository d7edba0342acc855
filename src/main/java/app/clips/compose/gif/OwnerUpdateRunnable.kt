package app.clips.compose.gif

import app.common.listener.OnLoadMoreListener

class OwnerUpdateRunnable(private val owner: MusicFragment) : OnLoadMoreListener {
    override fun onLoadMore() {
        MusicFragment.refresh(owner)
    }
}
