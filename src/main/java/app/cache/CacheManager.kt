/*
 * Holds registered caches and context; construction copies logEnabled into CacheLog once, so later
 * changes don't reach it.
 */
package app.cache

import android.content.Context
import app.cache.file.FileManager
import app.cache.util.CacheLog

class CacheManager {

    @JvmField
    var caches: MutableList<FileManager> = ArrayList()
    lateinit var context: Context
    var logEnabled = true

    init {
        CacheLog.TAG = "ViCache"
        CacheLog.enabled = logEnabled
    }

}
