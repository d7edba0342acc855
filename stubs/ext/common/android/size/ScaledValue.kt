// Stand-in for the outside size extension `ext.common.android.size.scaledValue` (screen-adapted
// design values, not served): the stand-in keeps design values 1:1.
package ext.common.android.size

import android.content.Context

/** The design value [value] adapted to the screen of [context]; kept as it is here. */
fun scaledValue(context: Context, value: Int): Float = value.toFloat()
