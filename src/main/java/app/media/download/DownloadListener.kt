/*
 * Logs download state changes under one scope, tagging each line with the request id.
 */
package app.media.download

import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import app.log.VLog

class DownloadListener : DownloadManager.Listener {
    override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, e: Exception?) {
        // Only the queued, downloading, completed and failed states are logged; any other state
        // matches no branch and nothing is written.
        when (download.state) {
            Download.STATE_QUEUED -> VLog.scoped("tplist:download:")
                .log("onDownloadChanged: 入队 [${download.request.id}]")
            Download.STATE_DOWNLOADING -> VLog.scoped("tplist:download:")
                .log("onDownloadChanged: 开始下载: [${download.request.id}]")
            // Size and duration use integer division, so 2,560,000 bytes over 95,400 ms logs as
            // 2500 kb and 95 s.
            Download.STATE_COMPLETED -> VLog.scoped("tplist:download:")
                .log(
                    "onDownloadChanged: 成功! [${download.request.id}], totalSize: ${download.contentLength / 1024} kb, time: ${(download.updateTimeMs - download.startTimeMs) / 1000} s"
                )
            Download.STATE_FAILED -> VLog.scoped("tplist:download:")
                .log("onDownloadChanged: 失败.. reason [${download.request.id} - ${download.failureReason}]")
        }

    }
}
