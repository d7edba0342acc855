package app.common.storage

import app.base.kv.KvLite
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import lib.base.io.SaveResult

/**
 * The app's small key-value store (strings by key), kept in the app's one key-value store
 * [KvLite]; reads and writes run on the IO scheduler.
 */
class AppDatabase private constructor() {

    /**
     * Reports success whenever the store's write emits. A failing write ends the Single with that
     * error instead.
     */
    fun save(key: String, value: String): Single<SaveResult> =
        KvLite.async.putKv(key, value).map { SaveResult(it.key, true) }
            .subscribeOn(Schedulers.io())

    /** The value under [key], or "" when none was saved. */
    fun read(key: String): Single<String> =
        KvLite.async.getKv(key).subscribeOn(Schedulers.io())

    companion object {
        // Created on first use; lazy's default mode yields one instance across threads.
        private val holder by lazy { AppDatabase() }

        @JvmStatic
        fun getInstance(): AppDatabase = holder
    }
}
