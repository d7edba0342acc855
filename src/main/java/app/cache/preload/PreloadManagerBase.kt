/*
 * Holds the task map and single-thread executor that PreloadHelper uses, and leaves the proxy
 * cache server to subclasses. isCached treats a cache file as present only if it is at least 1024
 * bytes.
 */
package app.cache.preload

import com.danikula.videocache.HttpProxyCacheServer
import java.util.LinkedHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class PreloadManagerBase {
    val tasks: LinkedHashMap<String, PreloadTask> = LinkedHashMap<String, PreloadTask>()
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    abstract fun getHttpService(): HttpProxyCacheServer

    fun isCached(url: String?): Boolean {
        val cacheFile = getHttpService().getCacheFile(url)
        if (cacheFile.exists()) {
            if (cacheFile.length() >= 1024) {
                return true
            }
            // 缓存文件过小视为无效，删除
            cacheFile.delete()
        }
        return false
    }
}
