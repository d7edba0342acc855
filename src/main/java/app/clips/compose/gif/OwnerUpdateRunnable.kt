package app.clips.compose.gif

import app.common.listener.OnLoadMoreListener

class OwnerUpdateRunnable(private val owner: ClipsMusicFragment) : OnLoadMoreListener {
    override fun onLoadMore() {
        ClipsMusicFragment.refresh(owner)
    }
}
