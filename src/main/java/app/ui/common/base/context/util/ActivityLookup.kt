package app.ui.common.base.context.util

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

object ActivityLookup {

    /** The FragmentActivity [context] is or wraps, or null when there is none. */
    @JvmStatic
    fun findActivity(context: Context?): FragmentActivity? {
        var current = context
        // Unwraps the chain of wrappers. An activity that is not a FragmentActivity, or a context
        // that wraps nothing, ends in null.
        while (current is ContextWrapper) {
            if (current is FragmentActivity) {
                return current
            }
            current = current.baseContext
        }
        return null
    }
}
