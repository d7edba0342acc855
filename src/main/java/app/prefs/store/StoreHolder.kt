/*
 * Holds two lazily built, process-wide singletons: a private SharedPreferences file whose name
 * comes from the decryptor, and a plain Gson instance. kotlin.lazy synchronizes by default, so
 * each one is built once even if first accessed from several threads.
 */
package app.prefs.store

import android.content.Context
import android.content.SharedPreferences
import app.prefs.CipherHolder
import com.dn.dg.SafeSDK
import com.google.gson.Gson

/**
 * 文件存储Holder
 */
object StoreHolder {

    /**
     * 文件xml存储
     */
    @JvmField
    val prefsLazy: Lazy<SharedPreferences> = kotlin.lazy(PrefsProvider())

    @JvmField
    val gsonLazy: Lazy<Gson> = kotlin.lazy(GsonProvider())

    private class PrefsProvider : () -> SharedPreferences {

        override fun invoke(): SharedPreferences {
            // 文件名需先解密
            val name = CipherHolder.decryptor.decrypt(ByteArray(0))
            return SafeSDK.getContext().getSharedPreferences(name, Context.MODE_PRIVATE)
        }
    }

    private class GsonProvider : () -> Gson {

        override fun invoke(): Gson = Gson()
    }
}
