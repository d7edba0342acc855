package app.clips.compose.gif

import app.cache.preload.ProxyVideoCacheManager
import app.cache.preload.PreloadManagerBase
import app.cache.proxy.ProxyCache
import java.io.File

class CacheManagerProvider(private val owner: FragmentOwner) :
    PreloadManagerBase() {
    override fun getHttpService(): ProxyCache {
        // Throws IllegalStateException if the fragment is not attached.
        val context = owner.fragment.requireContext().applicationContext
        var player = ProxyVideoCacheManager.proxyCache
        // Created once under musicDir and stored in the shared field, so later calls reuse it.
        if (player == null) {
            player = ProxyVideoCacheManager.createProxyCache(context, File(ProxyVideoCacheManager.musicDir))
            ProxyVideoCacheManager.proxyCache = player
        }
        return player
    }
}
