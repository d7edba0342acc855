/*
 * Logs through android.util.Log under TAG, or "TAG:tag" when a tag is given. Setting enabled to
 * false silences all output.
 */
package app.cache.util

import android.util.Log

object CacheLog {
    var TAG = "ViCache"
    var enabled = true

    private fun buildTag(tag: String?): String =
        tag?.let {
            "$TAG:$it"
        } ?: TAG

    @JvmStatic fun info(msg: String) {
        infoWithTag(null, msg)
    }

    fun infoWithTag(tag: String?, msg: String) {
        if (enabled) Log.i(buildTag(tag), msg)
    }

    @JvmStatic fun debugWithTag(tag: String?, msg: String) {
        if (enabled) Log.d(buildTag(tag), msg)
    }
}
