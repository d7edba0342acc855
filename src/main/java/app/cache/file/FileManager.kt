/*
 * Subclasses supply the directory name and version; put and remove delegate to cacheManager, which
 * must be assigned first or access throws.
 */
package app.cache.file

import app.cache.lru.FileLruCache
import java.io.File

abstract class FileManager {
    @Volatile
    lateinit var cacheManager: FileLruCache

    abstract fun getUniqueName(): String
    abstract fun getVersion(): Int

    fun put(key: String, value: File) {
        cacheManager.putFile(key, value)
    }

    fun remove(key: String) {
        cacheManager.remove(key)
    }
}
