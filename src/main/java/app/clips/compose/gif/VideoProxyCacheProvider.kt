package app.clips.compose.gif

import app.cache.preload.PreloadManagerBase
import app.cache.preload.CachePaths
import com.danikula.videocache.HttpProxyCacheServer as ProxyCache
import java.io.File

class VideoProxyCacheProvider internal constructor(
    private val owner: CacheManagerProvider
) : PreloadManagerBase() {

    override fun getHttpService(): ProxyCache {
        // requireContext throws if the fragment is detached. The application context keeps the
        // shared cache from holding the activity.
        val context = owner.fragment.requireContext().applicationContext
        var cache = CachePaths.secondaryProxyCache
        // Created once under templateDir, then reused from secondaryProxyCache.
        if (cache == null) {
            cache = CachePaths.createProxyCache(context, File(CachePaths.templateDir))
            CachePaths.secondaryProxyCache = cache
        }
        return cache
    }
}
