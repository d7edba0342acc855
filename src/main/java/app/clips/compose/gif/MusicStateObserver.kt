package app.clips.compose.gif

import androidx.lifecycle.Observer

/**
 * The music page's watcher of two flags of the shared clips model (written from its callers in
 * ClipsMusicFragment): [kind] 0 watches canLoadMore — while more can be loaded the next page of
 * music is requested; 1 watches loading — when encoding starts the pending downloads are cancelled.
 */
class MusicStateObserver(private val kind: Int, private val host: ClipsMusicFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        when (kind) {
            // False values are ignored, as is any kind other than 0 or 1.
            0 -> if (value) host.observeMusicList()
            1 -> if (value) host.preloadHelper.cancelAll()
        }
    }
}
