/*
 * Wraps a PreloadManagerBase to start, cancel and look up URL preloads. The manager is injected
 * with setPreloadManager. Every method except the null-URL path of getCacheFile first calls
 * checkInitialized, so each one throws until a manager is injected. Tasks live in the manager's
 * tasks map, keyed by URL.
 */
package app.cache.preload

import app.text.helpers.TextHelper
import com.mc.cpyr.amazing.player.cache.PreloadStatus
import java.io.File

class PreloadHelper {
    lateinit var manager : PreloadManagerBase

    fun checkInitialized() {
        if (!::manager.isInitialized){
            throw IllegalArgumentException("preloadManager not init")
        }
    }

    fun cancelAll() {
        checkInitialized()
        // Each task is cancelled and then removed through the iterator, which avoids a
        // ConcurrentModificationException and leaves the map empty.
        val iterator: MutableIterator<Map.Entry<String?, PreloadTask?>> =
            manager.tasks.entries.iterator()
        while (iterator.hasNext()) {
            iterator.next().value!!.cancel()
            iterator.remove()
        }
    }

    fun addPreloadTask(rawUrl: String, what: Int, listener: PreloadTask.PreloadCallback) {
        checkInitialized()
        // A cached URL gets an immediate DONE callback with 100, and no task is created.
        if (manager.isCached(rawUrl)) {
            listener.onPreloadStatus(PreloadStatus.DONE, what, 100)
        } else {
            val task = PreloadTask()
            task.url = rawUrl
            task.what = what
            task.callback = listener
            task.proxyCache = manager.getHttpService()
            TextHelper.logDebugInt("addPreloadTask: ", what, "preload")
            manager.tasks[rawUrl] = task
            task.start(manager.executor)
        }
    }

    fun getCacheFile(originalUrl: String?): File? {
        if(originalUrl==null) return null
        checkInitialized()
        return if (manager.isCached(originalUrl)) {
            manager.getHttpService().getCacheFile(originalUrl)
        } else null
    }

    fun setPreloadManager(preloadManager: PreloadManagerBase){
        this.manager = preloadManager
    }
}
