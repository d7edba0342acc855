/*
 * Gives PreloadManagerBase a proxy cache server, built once over the template directory from the
 * application context and then reused through CachePaths.secondaryProxyCache.
 */
package app.clips.compose.gif

import app.cache.preload.PreloadManagerBase
import app.cache.preload.CachePaths
import androidx.fragment.app.Fragment
import com.danikula.videocache.HttpProxyCacheServer
import java.io.File

class VideoProxyCacheProvider internal constructor(
    private val fragment: Fragment
) : PreloadManagerBase() {

    override fun getHttpService(): HttpProxyCacheServer {
        // requireContext throws if the fragment is not attached.
        val context = fragment.requireContext().applicationContext
        var cache = CachePaths.secondaryProxyCache
        if (cache == null) {
            cache = CachePaths.createProxyCache(context, File(CachePaths.templateDir))
            CachePaths.secondaryProxyCache = cache
        }
        return cache
    }
}
