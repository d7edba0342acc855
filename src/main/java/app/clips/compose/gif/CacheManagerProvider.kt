/*
 * Lazily creates one HTTP proxy cache server over CachePaths.musicDir, stores it in
 * CachePaths.proxyCache and returns that shared instance to the preload manager.
 */
package app.clips.compose.gif

import app.cache.preload.CachePaths
import app.cache.preload.PreloadManagerBase
import androidx.fragment.app.Fragment
import com.danikula.videocache.HttpProxyCacheServer
import java.io.File

class CacheManagerProvider(private val fragment: Fragment) :
    PreloadManagerBase() {
    override fun getHttpService(): HttpProxyCacheServer {
        // requireContext throws if the fragment is not attached.
        val context = fragment.requireContext().applicationContext
        var player = CachePaths.proxyCache
        if (player == null) {
            player = CachePaths.createProxyCache(context, File(CachePaths.musicDir))
            CachePaths.proxyCache = player
        }
        return player
    }
}
