package app.download.receiver

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.concurrent.atomic.AtomicBoolean
import ad.log.Logger

/**
 * 用于监听[DownloadManager]事件的[BroadcastReceiver].
 */
class DownloadWatcher(context: Context) : BroadcastReceiver() {
    val appContext: Context = context.applicationContext
    /**
     * Keeps the receiver from being registered more than once.
     */
    val registered = AtomicBoolean(false)

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) return
        if (intent == null) return
        when (intent.action) {
            DownloadManager.ACTION_NOTIFICATION_CLICKED -> {
                // The -1 default and the >0 check skip broadcasts without a download id.
                val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                if (id > 0) {
                    Logger.scoped("ad:api").debug("download notification clicked. $id")
                }
            }
            DownloadManager.ACTION_DOWNLOAD_COMPLETE -> {
                val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                if (id > 0) {
                    Logger.scoped("ad:api").info("download completed. $id")
                    // Installs only when the status is successful; other completions are just
                    // logged.
                    DownloadHelper.installApk(DownloadHelper.getStatus(id))
                }
            }
            DownloadManager.ACTION_VIEW_DOWNLOADS -> Unit
        }
    }
}
