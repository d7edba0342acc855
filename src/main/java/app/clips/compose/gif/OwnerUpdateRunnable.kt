package app.clips.compose.gif

import com.chad.library.adapter.base.listener.OnLoadMoreListener

class OwnerUpdateRunnable(private val owner: ClipsMusicFragment) : OnLoadMoreListener {
    override fun onLoadMore() {
        owner.observeMusicList()
    }
}
