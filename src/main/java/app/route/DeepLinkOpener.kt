package app.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.base.di.AppComponentHolder
import app.log.VLog
import io.reactivex.rxjava3.functions.Consumer
class DeepLinkOpener constructor(val failback: Consumer<Uri>) {
    /** The schemes of web links, which are left to the failback. */
    val HTTP = "http"
    val HTTPS = "https"

    val context: Context
        get() {
            return AppComponentHolder.baseAppComponent.context()
        }

    val scopedLogger: VLog.Scoped
        get() {
            return VLog.scoped("dp")
        }

    /**
     * Returns 0 when the link was opened, 1 when it was not tried (empty, unparsable or web url)
     * and 2 when nothing handled it. The failback gets the uri whenever the result is not 0.
     */
    fun open(url: String): Int {
        // Returns 1 before any uri exists, so the failback is not called here.
        if (url.isEmpty()) {
            return 1
        }

        val uri: Uri
        try {
            uri = Uri.parse(url)
        } catch (e: Exception) {
            scopedLogger.error("parse url error. $url")
            return 1
        }
        scopedLogger.info("open deeplink url: $url")

        var result = 1
        // The checks ignore case. A null scheme matches neither, so it is tried as an intent.
        if (uri.scheme.equals("http", true)
            || uri.scheme.equals("https", true)
        ) {
            // web links are left to the failback
        } else {
            val context = this.context
            val intent = Intent(Intent.ACTION_VIEW)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
            // Android throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // BROWSABLE limits matches to activities that accept links from a browser.
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = uri
            // Counted as opened unless startActivity throws, for example when no activity handles
            // the uri.
            result = 0
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                result = 2
                scopedLogger.warn("no deepLink found. $url")
            }
        }

        if (result != 0) {
            failback.accept(uri)
        }

        return result
    }
}
