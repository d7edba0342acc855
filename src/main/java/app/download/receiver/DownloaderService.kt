package app.download.receiver

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.IDownloader
import io.reactivex.rxkotlin.subscribeBy
import okio.ByteString.Companion.toByteString
import app.core.lib.common.storage.ad.AdStorage

/**
 * 提供[DownloadManager]下载功能.
 */
@Route(path = "/extsrv/downloader")
class DownloaderService : IDownloader {
    lateinit var downloadWatcher: DownloadWatcher

    override fun init(context: Context?) {
        if (context == null) return
        // init may run repeatedly; only the first call creates and registers the watcher.
        if (!::downloadWatcher.isInitialized) {
            downloadWatcher = DownloadWatcher(context).also {
                if (it.registered.compareAndSet(false, true)) {
                    // The permission limits which senders can deliver these broadcasts.
                    it.appContext.registerReceiver(it, IntentFilter().apply {
                        addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                        addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED)
                    }, "android.permission.SEND_DOWNLOAD_COMPLETED_INTENTS", null)
                }
            }
        }
    }

    override fun download(url: String) {
        // The URL hash becomes 8 big-endian hex chars, e.g. 0x1A2B3C4D gives "1a2b3c4d"; different
        // URLs can share a key.
        val id = url.hashCode().let { i -> byteArrayOf((i shr 24 and 0xFF).toByte(),
                (i shr 16 and 0xFF).toByte(), (i shr 8 and 0xFF).toByte(), (i and 0xFF).toByte()) }
                .toByteString().hex().let { AdStorage.buildKey("down:u", it) }
        // The stored value goes to DownloadStarter, which saves any new id under the same key.
        AdStorage.store().read(id).subscribeBy(onSuccess = DownloadStarter(url, id))
    }
}
