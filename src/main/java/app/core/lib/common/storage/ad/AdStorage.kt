package app.core.lib.common.storage.ad

import app.base.kv.KvLite
import io.reactivex.Single

/**
 * The ad module's small store (download ids by key), kept in the app's key-value store.
 * A missing key reads as "".
 */
object AdStorage {
    fun buildKey(vararg parts: String): String = KvLite.buildKey("ad", *parts)

    fun save(key: String, value: String) {
        KvLite.putString(key, value)
    }

    fun store(): AdStorage = this

    /**
     * Reads on subscription, on the subscriber's thread, while save writes at once on the caller's
     * thread.
     */
    fun read(key: String): Single<String> = Single.fromCallable { KvLite.getString(key, "") }
}
