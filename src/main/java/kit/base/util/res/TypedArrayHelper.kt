package kit.base.util.res

import android.content.res.TypedArray
import android.graphics.drawable.Drawable

/** Reads styled attributes the way the views need them. */
object TypedArrayHelper {

    /** The drawable (or color) at [index]; null when the attribute is absent. */
    @JvmStatic
    fun getDrawable(typedArray: TypedArray, index: Int): Drawable? =
        if (typedArray.hasValue(index)) typedArray.getDrawable(index) else null
}
