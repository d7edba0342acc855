/*
 * Passes a download task's outcome to the host view model's resultData on the main thread. A
 * failure posts a text pair through TextHelper, and completion publishes videoPath as a loaded
 * resource.
 */
package app.makepage.body

import app.common.resource.Resource
import app.download.core.DownloadListener
import app.download.core.DownloadTask
import app.text.helpers.TextHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class VideoDownloadListener(val host: MakeScanViewModel, val videoPath: String) : DownloadListener() {
    override fun error(task: DownloadTask, e: Throwable) {
        MainScope().launch {
            TextHelper.sendStringPair("txApi 抠像失败","",host.resultData)
        }
    }

    override fun completed(task: DownloadTask) {
        MainScope().launch {
            host.resultData.setValue(Resource.Loaded(videoPath))
        }
    }
}
