package app.news.feed.bind

import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener
import app.support.util.AppContext

/**
 * Downloads started on the news page are handed to an outside app (the browser), like the
 * view client's non-http links.
 */
object NewsDownloadListener : DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        if (url.isNullOrEmpty()) {
            return
        }
        // With no app to handle the URL, startActivity throws; the download is then skipped and
        // only printed.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Needed because an app context, not an activity, starts the intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppContext.getContext().startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
