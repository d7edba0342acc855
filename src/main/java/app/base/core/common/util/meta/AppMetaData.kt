package app.base.core.common.util.meta

import android.content.Context
import android.content.pm.PackageManager

/**
 * Reads the application's manifest meta-data.
 */
object AppMetaData {
    /** The value of the meta-data entry, as text; the default when it is missing. */
    @JvmStatic
    fun getString(context: Context, key: String, defaultValue: String): String {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // Any value comes back as its text, so an integer entry 5 reads as "5"; with no
            // meta-data at all the default is returned.
            info.metaData?.get(key)?.toString() ?: defaultValue
        } catch (e: PackageManager.NameNotFoundException) {
            defaultValue
        }
    }
}
