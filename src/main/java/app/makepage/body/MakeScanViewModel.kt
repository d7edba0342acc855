/*
 * Holds the observables the scan page uses for the result resource, messages and a bitmap. When
 * cleared, it stops work started elsewhere: it pauses the downloader, cancels the poller's scope
 * and cancels pending OSS uploads. Constructing it initializes the FaceApiProxy clients, so they
 * are set up before a KouBodyCoroutine built with this view model runs.
 */
package app.makepage.body

import android.graphics.Bitmap
import app.base.ui.BaseViewModel
import app.oss.upload.OssConfig
import app.common.resource.Resource
import app.timestamp.FaceApiProxy
import app.camera.utils.QueryTaskPoller
import ad.log.Logger
import core.lifecycle.BindingObservable as ObservableValue
import app.download.video.VideoDownloader
import kotlinx.coroutines.cancel

class MakeScanViewModel : BaseViewModel() {
    var downloader: VideoDownloader? = null
    var jobTracker: QueryTaskPoller? = null
    @JvmField val resultData = ObservableValue<Resource<String>>()
    @JvmField val messageData = ObservableValue<String>()
    @JvmField val bitmapData = ObservableValue<Bitmap?>()
    val logger by lazy { Logger.create("Amazing:MakeScan:") }

    init {
        FaceApiProxy.getInstance().initClients()
    }

    fun getResultData(): ObservableValue<Resource<String>> {
        return resultData
    }

    fun getMessageData(): ObservableValue<String> {
        return messageData
    }

    fun getBitmapData(): ObservableValue<Bitmap?> {
        return bitmapData
    }

    override fun onCleared() {
        // Copying the mutable property into a local lets the null check smart-cast, since the
        // property itself could be reassigned between the check and the call.
        val currentDownloader = downloader
        if (currentDownloader != null) {
            currentDownloader.pause()
        }
        val tracker = jobTracker
        if (tracker != null) {
            tracker.scope.cancel()
        }
        // Cancel uploads that are still running.
        for (task in OssConfig.pendingTasks) {
            // Null entries and tasks that are already canceled or completed are skipped, so cancel
            // reaches only uploads still in progress.
            if (task != null && !task.isCanceled && !task.isCompleted) {
                task.cancel()
            }
        }
    }

}
