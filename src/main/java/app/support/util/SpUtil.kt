/*
 * Wraps one private SharedPreferences file, openapi_pref, for typed reads and writes. The prefs
 * and the editor are both created lazily on first use from AppContext's application, and that
 * single editor is reused for every write. put dispatches on the runtime type and commits
 * synchronously.
 */
package app.support.util

import android.content.Context

object SpUtil {

    private val prefs = lazy { AppContext.getApplication().getSharedPreferences("openapi_pref", Context.MODE_PRIVATE) }

    private val editor = lazy { getPrefs().edit() }

    fun getString(key: String, default: String = ""): String {
        // The ?: fallback turns a platform null into the default, which keeps the return type
        // non-null.
        return getPrefs().getString(key, default) ?: default
    }

    fun getLong(key: String, default: Long) = getPrefs().getLong(key, default)

    // Callers also read through instance and getLong2.
    val instance: SpUtil get() = this

    fun getLong2(key: String, default: Long) = getLong(key, default)

    fun getEditor() = editor.value

    fun getPrefs() = prefs.value

    /**
     * A value of any other type, such as a Double or a List, matches no branch, so nothing is
     * stored even though commit still runs.
     */
    fun <T> put(key: String, value: T) {
        when (value) {
            is Int -> getEditor().putInt(key, value)
            is Long -> getEditor().putLong(key, value)
            is Boolean -> getEditor().putBoolean(key, value)
            is String -> getEditor().putString(key, value)
            is Float -> getEditor().putFloat(key, value)
        }
        getEditor().commit()
    }

    // Read and written under the name PreferenceStore too.
    fun current(): SpUtil = this

    /**
     * Lets callers write SpUtil[key] = value.
     */
    operator fun <T> set(key: String, value: T) = put(key, value)

    /**
     * Unlike getString, this returns null when the key is absent.
     */
    fun get(key: String): String? = getPrefs().getString(key, null)

    fun getInt(key: String, default: Int) = getPrefs().getInt(key, default)

    fun getBoolean(key: String, default: Boolean) = getPrefs().getBoolean(key, default)

    fun putInt(key: String, value: Int) = put(key, value)

    fun putLong(key: String, value: Long) = put(key, value)

    fun putString(key: String, value: String) = put(key, value)

    fun putBoolean(key: String, value: Boolean) = put(key, value)

    fun delete(key: String) {
        // Uses the shared editor and commits synchronously, like put.
        getEditor().remove(key).commit()
    }

}
