@file:JvmName("TextColors")

package widget.ext.text.color

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Sets the text colour from a colour resource, resolved against the view's theme. */
fun TextView.compatSetTextColor(@ColorRes colorRes: Int) {
    // Resolved through the view's context, so a themed colour resource follows its theme.
    setTextColor(ContextCompat.getColor(context, colorRes))
}
