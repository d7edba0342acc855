package app.cache.preload

import android.content.Context
import com.danikula.videocache.HttpProxyCacheServer
import com.mc.cpyr.amazing.player.cache.PreloadStatus

/**
 * Preloads the videos of the preview pagers (templates and face-swap pages) into the video cache,
 * each under its page position. While the user scrolls, the tasks ahead of the page are paused and
 * resumed once scrolling stops; a page plays from the cache when its video is already there.
 */
class PreviewPreloader private constructor(context: Context) : PreloadManagerBase() {

    /**
     * Built on the application context, so the singleton keeps no Activity. The cache is capped at
     * 512 × 1024 × 1024 bytes.
     */
    private val proxyCache: HttpProxyCacheServer = HttpProxyCacheServer.Builder(context.applicationContext)
        .maxCacheSize(512L * 1024 * 1024)
        .build()

    /** False while the pager scrolls: new tasks then wait for resumePreload. */
    private var preloadRunning = true

    override fun getHttpService(): HttpProxyCacheServer = proxyCache

    /** Queues the video of the page at [position]; a cached or empty URL needs nothing. */
    fun preloadVideo(url: String?, position: Int) {
        if (url.isNullOrEmpty() || isCached(url)) return
        val task = PreloadTask()
        task.url = url
        task.what = position
        task.proxyCache = proxyCache
        task.callback = PreloadTask.PreloadCallback { _: PreloadStatus?, _: Int, _: Int -> }
        // Registered even while paused, so resumePreload can start it later.
        synchronized(tasks) { tasks[url] = task }
        if (preloadRunning) task.start(executor)
    }

    /** Drops the task of [url]. */
    fun cancelPreload(url: String?) {
        if (url == null) return
        // Removal happens inside the lock and cancel outside it. An unknown URL gives null, and
        // nothing happens.
        synchronized(tasks) { tasks.remove(url) }?.cancel()
    }

    /** Drops every task. */
    fun clearTasks() {
        synchronized(tasks) {
            tasks.values.forEach { it.cancel() }
            tasks.clear()
        }
    }

    /**
     * Stops the tasks behind the scroll: while scrolling backward (toward earlier pages) those at
     * [position] and after, otherwise those at [position] and before.
     */
    fun pausePreload(position: Int, backward: Boolean) {
        preloadRunning = false
        synchronized(tasks) {
            tasks.values.forEach {
                // Backward from page 5 cancels tasks at 5, 6, 7 and on; forward cancels 5, 4, 3
                // and below. Cancelled tasks stay in the map for resumePreload.
                if (if (backward) it.what >= position else it.what <= position) it.cancel()
            }
        }
    }

    /** Starts again the tasks ahead of [position] in the scroll direction that are not cached yet. */
    fun resumePreload(position: Int, backward: Boolean) {
        preloadRunning = true
        synchronized(tasks) {
            tasks.values.forEach {
                // Strictly ahead, so the page at position is not restarted: forward at 5 restarts
                // 6, 7 and on if they are not cached.
                val ahead = if (backward) it.what < position else it.what > position
                if (ahead && !isCached(it.url)) it.start(executor)
            }
        }
    }

    /** The URL to play: through the cache when the video is there, else the raw URL. */
    fun getPlayUrl(rawUrl: String?): String? {
        if (rawUrl == null) return null
        // Any task for the URL being played is cancelled, and its entry stays in the map.
        synchronized(tasks) { tasks[rawUrl] }?.cancel()
        // The proxy URL is used only once the video is cached. Otherwise the page plays straight
        // from the network.
        return if (isCached(rawUrl)) proxyCache.getProxyUrl(rawUrl) else rawUrl
    }

    companion object {
        @Volatile
        private var instance: PreviewPreloader? = null

        @JvmStatic
        fun getInstance(context: Context): PreviewPreloader =
            instance ?: synchronized(this) {
                instance ?: PreviewPreloader(context).also { instance = it }
            }
    }
}
