/*
 * Picks a cache root (the external cache directory when external storage is mounted or not
 * removable, otherwise the internal one), appends the manager's unique name, and installs a
 * FileLruCache with the manager's version. execute must run before FileManager's put or remove.
 */
package app.cache.file

import android.content.Context
import android.os.Environment
import app.cache.lru.FileLruCache
import java.io.File

internal class CacheInitAction(private val manager: FileManager, private val context: Context) {
    fun execute() {
        val application = context.applicationContext
        val cachePath: String?
        val cacheDir = manager.getUniqueName()
        cachePath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
            || !Environment.isExternalStorageRemovable()
        ) {
            application.externalCacheDir?.absolutePath
        } else {
            application.cacheDir.absolutePath
        }
        val path = "$cachePath${File.separator}$cacheDir"
        manager.cacheManager = FileLruCache(File(path).absolutePath, manager.getVersion())
    }
}
