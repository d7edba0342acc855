/*
 * Caches the files of one folder in an LRU whose weight is each file's byte length, so maxSize
 * acts as a byte budget. Construction loads every file already in the folder, a miss loads the
 * file from disk, and eviction deletes it.
 */
package app.cache.lru

import android.util.Log
import android.util.LruCache
import app.cache.util.CacheLog
import java.io.File

open class FileLruCache(val folder: String, maxSize: Int) : LruCache<String, File>(maxSize) {

    /**
     * Lengths recorded at insert, used by sizeOf once a file is gone so the total shrinks by what
     * it grew.
     */
    val sizeMap = HashMap<String, Int>()

    init {

        val cacheFolder = File(folder)

        if (CacheLog.enabled)
            Log.i(CacheLog.TAG + ":local:cache", "cacheFolder path ${cacheFolder.absolutePath}")

        if (cacheFolder.exists() && cacheFolder.isDirectory) {
            cacheFolder.listFiles()?.let { files ->
                for (file in files)
                    putFile(file.name, file)
            }

            if (CacheLog.enabled)
                Log.i(CacheLog.TAG + ":local:cache", "init finish")
        }

    }

    /**
     * LruCache calls this on a get miss; an empty key or absent file returns null and caches
     * nothing.
     */
    override fun create(key: String): File? {

        if (key.length > 0) {
            val file = File(folder, key)
            if (file.exists())
                return file
        }

        return null
    }

    override fun entryRemoved(
        evicted: Boolean,
        key: String,
        oldValue: File?,
        newValue: File?
    ) {

        // Only capacity evictions delete from disk; explicit removes and replacements leave the
        // file and only log.
        if (evicted) {

            if (CacheLog.enabled)
                Log.w(
                    CacheLog.TAG + ":local:cache",
                    "Not enough storage, remove file info [filePath: ${oldValue?.absolutePath}]"
                )

            if (oldValue != null && oldValue.exists()) {

                // On a failed delete the sizeMap entry stays.
                if (!oldValue.delete()) {

                    if (CacheLog.enabled)
                        Log.e(
                            CacheLog.TAG + ":local:cache",
                            "file delete fail, fail path [${oldValue.absolutePath}]"
                        )

                } else {

                    sizeMap.remove(key)

                }
            }

        } else {

            if (CacheLog.enabled)
                Log.w(
                    CacheLog.TAG + ":local:cache",
                    "remove oldValue [filePath: ${oldValue?.absolutePath}]"
                )

        }

    }

    fun putFile(key: String, value: File) {
        put(key, value)
        // Recorded after put, so a put's own eviction pass measures this entry from the file
        // itself.
        sizeMap[key] = value.length().toInt()
    }

    override fun sizeOf(key: String, value: File?): Int {

        if (value == null || !value.exists()) {
            return sizeMap[key] ?: 0
        }

        value.let {
            return value.length().toInt()
        }

    }
}
