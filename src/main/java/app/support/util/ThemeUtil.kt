/*
 * Resolves the theme's colorPrimary attribute to a color resource id, falling back to
 * R.color.colorPrimary when the attribute resolves to no resource.
 */
package app.support.util

import android.content.Context
import android.util.TypedValue
import app.support.R

fun Context.getPrimaryColor(): Int {
    val attrId = R.attr.colorPrimary
    val typedValue = TypedValue()
    theme.resolveAttribute(attrId, typedValue, true)
    val id = typedValue.resourceId
    return if (id == 0) {
        R.color.colorPrimary
    } else id
}
