package app.common.ext

import androidx.fragment.app.Fragment
import app.common.core.data.args.ArgumentsHolder
import com.frame.core.base.common.ext.toast

/**
 * Small helpers of the gallery picker's pages: a toast shown from a fragment and an Int read from
 * the shared arguments a page is opened with.
 */
object CommonExt {

    /**
     * Static, so Java callers reach the frame's fragment toast extension without the object
     * instance.
     */
    @JvmStatic
    fun showToast(fragment: Fragment, text: CharSequence) {
        fragment.toast(text)
    }

    /** The Int stored under [key], or null when none (or another type) is stored. */
    @JvmStatic
    fun getIntParam(params: ArgumentsHolder, key: String): Int? = params.getArgument(key) as? Int
}
