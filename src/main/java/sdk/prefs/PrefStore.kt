package sdk.prefs

import android.content.Context

/**
 * Plain key-value reads from the app's default shared preferences.
 */
object PrefStore {

    /** The string stored under [key], or [defaultVal] when nothing is stored. */
    @JvmStatic
    fun get(context: Context, key: String, defaultVal: String?): String? =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .getString(key, defaultVal)
}
