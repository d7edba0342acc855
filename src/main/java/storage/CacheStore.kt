package storage

import android.content.Context
import android.content.SharedPreferences
import app.base.di.AppComponentHolder

/**
 * Cached texts (config answers ...) with the time each was written; kept across restarts.
 */
object CacheStore {
    private const val FILE_NAME = "cache_store"
    private const val TIME_SUFFIX = "#createTime"

    class Entry(val key: String, val value: String, val createTime: Long)

    /**
     * Fetched on every access rather than held, so a context is needed only when the store is
     * used.
     */
    private val prefs: SharedPreferences
        get() = AppComponentHolder.baseAppComponent.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun putString(key: String, value: String) {
        // The value and its time go in one edit, so they are committed together. apply writes to
        // disk asynchronously.
        prefs.edit().putString(key, value).putLong(key + TIME_SUFFIX, System.currentTimeMillis()).apply()
    }

    @JvmStatic
    fun getString(key: String): String? = prefs.getString(key, null)

    /** Null when nothing is cached under the key. */
    @JvmStatic
    fun getEntry(key: String): Entry? {
        val value = prefs.getString(key, null) ?: return null
        // 0 when the value has no recorded time.
        return Entry(key, value, prefs.getLong(key + TIME_SUFFIX, 0L))
    }
}
