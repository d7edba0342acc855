/*
 * Reads a string through PrefStore under the given key, returning defaultVal when the store gives
 * back null.
 */
package app.wallpaper.config

import android.content.Context
import java.util.concurrent.Callable
import sdk.prefs.PrefStore

open class PrefString(val context: Context, val key: String, val defaultVal: String) :
    Callable<String> {
    override fun call(): String {
        return PrefStore.get(
            context, key, defaultVal
        ) ?: defaultVal
    }
}
