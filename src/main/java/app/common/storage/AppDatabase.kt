package app.common.storage

import android.content.Context
import app.base.di.AppComponentHolder
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import lib.base.io.SaveResult

/**
 * The app's small key-value store (strings by key, kept in the app's private storage); reads and
 * writes run on the IO scheduler.
 */
class AppDatabase private constructor() {

    private val prefs by lazy {
        AppComponentHolder.baseAppComponent.context.getSharedPreferences("app_database", Context.MODE_PRIVATE)
    }

    fun save(key: String, value: String): Single<SaveResult> =
        Single.fromCallable { SaveResult(key, prefs.edit().putString(key, value).commit()) }
            .subscribeOn(Schedulers.io())

    /** The value under [key], or "" when none was saved. */
    fun read(key: String): Single<String> =
        Single.fromCallable { prefs.getString(key, null) ?: "" }
            .subscribeOn(Schedulers.io())

    companion object {
        private val holder by lazy { AppDatabase() }

        @JvmStatic
        fun getInstance(): AppDatabase = holder
    }
}
