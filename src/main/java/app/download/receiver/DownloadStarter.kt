package app.download.receiver

import android.app.DownloadManager
import android.os.Environment
import androidx.core.net.toUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.core.lib.common.storage.ad.AdStorage
import ad.log.Logger

/**
 * Callback for the id stored under name: empty means no task yet, otherwise the existing task is
 * checked.
 */
internal class DownloadStarter(private val url: String, private val name: String)
    : (String) -> Unit {
    override fun invoke(id: String) {
        if (id.isEmpty()) {
            // 需要新建下载任务.
            // 文件名取最后一个 '/' 与第一个 '?' 之间的部分.
            val end = url.indexOf('?').let { if (it == -1) url.length else it }
            val begin = url.lastIndexOf('/', end - 1)
            val fileName = url.substring(begin + 1, end)
            // The Downloads directory is created before enqueueing so the destination exists.
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .also { if (!it.exists()) it.mkdirs() }
            val request = DownloadManager.Request(url.toUri())
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                    .setTitle("内容准备[$name]")
                    .setDescription("准备中...")
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            val download = DownloadHelper.downloadManager
            val newId = download.enqueue(request)
            // Saving the id under name lets a later request for the same URL reuse this task.
            AdStorage.save(name, newId.toString())
            Logger.scoped("ad:api").info("enqueue download [${name}]($url) -> $newId")
            // Toast must be shown on the main thread, whatever thread runs this callback.
            GlobalScope.launch(Dispatchers.Main) { showDownloadingToast() }
        } else {
            // A non-numeric id becomes 0 and is logged as an error.
            val realId = id.toLongOrNull() ?: 0L
            if (realId > 0) {
                val status = DownloadHelper.getStatus(realId)
                DownloadHelper.logger.debug("download status: $status. [${name}]($url) <- $id")
                DownloadHelper.installApk(status)
            } else {
                Logger.scoped("ad:api").error("download exist but id not expect [${name}]($url) <- $id")
            }
        }
    }
}
