/*
 * Each load-more request from the music list calls observeMusicList on the owner again.
 */
package app.clips.compose.gif

import com.chad.library.adapter.base.listener.OnLoadMoreListener

class MusicLoadMoreListener(private val owner: ClipsMusicFragment) : OnLoadMoreListener {
    override fun onLoadMore() {
        owner.observeMusicList()
    }
}
