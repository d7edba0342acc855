package app.base.kv

import android.content.Context
import android.content.SharedPreferences
import app.base.di.AppComponentHolder
import io.reactivex.rxjava3.core.Single

/** One stored key/value pair and when it was written. */
data class KvEntry(val key: String, val value: String, val updateTime: Long)

/**
 * The app's small key-value store: values are kept as text in a private preferences file, so they
 * survive a restart. A missing or unreadable value reads as the caller's default. [async] gives the
 * same store as Rx Singles (they run where they are subscribed).
 */
object KvLite {
    private const val FILE_NAME = "kv_lite"

    /**
     * Looked up on each use; needs AppComponentHolder to be initialised.
     */
    private val prefs: SharedPreferences
        get() = AppComponentHolder.baseAppComponent.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /** Joins the parts with ':' ("appSdk", "boot", "time" gives "appSdk:boot:time"). */
    @JvmStatic
    fun buildKey(vararg parts: String): String = parts.joinToString(":")

    @JvmStatic
    fun getString(key: String, default: String): String = prefs.getString(key, null) ?: default

    @JvmStatic
    fun putString(key: String, value: String): KvEntry {
        // The time is returned to the caller but not stored.
        val entry = KvEntry(key, value, System.currentTimeMillis())
        // apply writes to disk in the background; reads in this process see the value at once.
        prefs.edit().putString(key, value).apply()
        return entry
    }

    @JvmStatic
    fun getInt(key: String, default: Int): Int = prefs.getString(key, null)?.toIntOrNull() ?: default

    @JvmStatic
    fun setInt(key: String, value: Int): KvEntry = putString(key, value.toString())

    @JvmStatic
    fun getLong(key: String, default: Long): Long = prefs.getString(key, null)?.toLongOrNull() ?: default

    @JvmStatic
    fun putLong(key: String, value: Long): KvEntry = putString(key, value.toString())

    @JvmStatic
    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    @JvmStatic
    val async: Async
        get() = Async

    /** The store as its data-access object (KvDatabase.dao()). */
    @JvmStatic
    fun dao(): Async = Async

    object Async {
        /** The stored text, or "" when the key is absent. */
        fun getKv(key: String): Single<String> = Single.fromCallable { getString(key, "") }

        fun putKv(key: String, value: String): Single<KvEntry> = Single.fromCallable { putString(key, value) }

        fun getLong(key: String, default: Long): Single<Long> = Single.fromCallable { KvLite.getLong(key, default) }

        fun putLong(key: String, value: Long): Single<KvEntry> = Single.fromCallable { KvLite.putLong(key, value) }

        fun setLongAsync(key: String, value: Long): Single<KvEntry> = putLong(key, value)

        fun getIntAsync(key: String, default: Int): Single<Int> = Single.fromCallable { getInt(key, default) }

        fun setIntAsync(key: String, value: Int): Single<KvEntry> = Single.fromCallable { setInt(key, value) }
    }
}
