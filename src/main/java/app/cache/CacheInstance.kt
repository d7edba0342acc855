/*
 * Keeps one lazily built, process-wide CacheInstance, which is created only once even under
 * concurrent first access, and finds which registered FileManager owns a given folder path; its
 * manager must be assigned first.
 */
package app.cache

import android.content.Context
import android.os.Environment
import app.cache.file.FileManager
import java.io.File

class CacheInstance {

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CacheInstance() }

        @JvmStatic
        val instance get() = instanceLazy.value
    }

    @JvmField
    var manager: CacheManager? = null

    val context: Context? get()= manager?.context

    fun findCacheByFolder(folder: String): FileManager? {
        if (manager == null)
            return null

        for (cache in manager!!.caches) {

            val cConetxt = context!!

            // Rebuilds each cache's folder from the external cache dir when storage is mounted or
            // not removable, else the internal cache dir, plus the cache's unique name; the match
            // needs exact string equality.
            val filePath = File(
                (if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
                    cConetxt.externalCacheDir?.absolutePath
                } else {
                    cConetxt.cacheDir.absolutePath
                }) + File.separator + cache.getUniqueName()
            ).absolutePath

            if (filePath == folder)
                return cache

        }

        return null
    }

}
