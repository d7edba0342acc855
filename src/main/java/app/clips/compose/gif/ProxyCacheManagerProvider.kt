package app.clips.compose.gif

import app.cache.preload.ProxyVideoCacheManager
import app.cache.preload.PreloadManagerBase
import app.cache.proxy.ProxyCache
import java.io.File

class ProxyCacheManagerProvider(private val owner: ProxyFragmentOwner) :
    PreloadManagerBase() {
    override fun getHttpService(): ProxyCache {
        // Throws IllegalStateException if the fragment is not attached.
        val context = owner.fragment.requireContext().applicationContext
        var player = ProxyVideoCacheManager.defaultProxyCache
        // Created once under stickerDir and stored in defaultProxyCache, then reused by later
        // calls.
        if (player == null) {
            player = ProxyVideoCacheManager.createProxyCache(context, File(ProxyVideoCacheManager.stickerDir))
            ProxyVideoCacheManager.defaultProxyCache = player
        }
        return player
    }
}
