package app.base.theme

import android.content.Context
import android.util.TypedValue

/** Reads values of the app's theme. */
object ThemeUtils {

    /** The resource id the theme gives attribute [attrId]; 0 when the theme sets none. */
    @JvmStatic
    fun resolveAttrResId(context: Context, attrId: Int): Int {
        val value = TypedValue()
        // Passing true follows references. A false result means the theme sets nothing, so the
        // method returns 0.
        if (!context.theme.resolveAttribute(attrId, value, true)) {
            return 0
        }
        // A literal value such as an inline colour also gives resourceId 0.
        return value.resourceId
    }
}
