package app.clips.compose.gif

import app.cache.preload.PreloadManagerBase
import app.cache.preload.ProxyVideoCacheManager
import app.videocache.ProxyCache
import java.io.File

class VideoProxyCacheProvider internal constructor(
    private val owner: CacheManagerProvider
) : PreloadManagerBase() {

    override fun getHttpService(): ProxyCache {
        // requireContext throws if the fragment is detached. The application context keeps the
        // shared cache from holding the activity.
        val context = owner.fragment.requireContext().applicationContext
        var cache = ProxyVideoCacheManager.secondaryProxyCache
        // Created once under templateDir, then reused from secondaryProxyCache.
        if (cache == null) {
            cache = ProxyVideoCacheManager.getProxyCache(context, File(ProxyVideoCacheManager.templateDir))
            ProxyVideoCacheManager.secondaryProxyCache = cache
        }
        return cache
    }
}
