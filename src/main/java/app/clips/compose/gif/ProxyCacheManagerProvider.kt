/*
 * Lazily creates one HTTP proxy cache server over CachePaths.stickerDir, keeps it in
 * CachePaths.defaultProxyCache and returns that shared instance to the preload manager.
 */
package app.clips.compose.gif

import app.cache.preload.CachePaths
import app.cache.preload.PreloadManagerBase
import androidx.fragment.app.Fragment
import com.danikula.videocache.HttpProxyCacheServer
import java.io.File

class ProxyCacheManagerProvider(private val fragment: Fragment) :
    PreloadManagerBase() {
    override fun getHttpService(): HttpProxyCacheServer {
        // requireContext throws if the fragment is not attached.
        val context = fragment.requireContext().applicationContext
        var player = CachePaths.defaultProxyCache
        if (player == null) {
            player = CachePaths.createProxyCache(context, File(CachePaths.stickerDir))
            CachePaths.defaultProxyCache = player
        }
        return player
    }
}
