/*
 * Gets a recorded video ready for the selected template and reports the outcome through the view
 * model. The first frame is always published to bitmapData. For template types other than KOUTOU
 * and FIGURE, the local path goes straight to resultData. For those two, the video is uploaded, a
 * segmentation task is created, and the task is polled; a non-null result is downloaded. Each
 * failure posts a message to resultData and returns early.
 */
package app.makepage.body

import android.content.Context
import com.mc.cpyr.amazing.common.enum_.TemplateType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.timestamp.FaceApiProxy
import app.camera.utils.MediaUtils
import app.camera.utils.QueryTaskPoller
import app.camera.utils.QueryTaskUpdate
import app.oss.upload.uploadFile
import app.text.helpers.TextHelper
import app.download.video.VideoDownloader
import app.common.resource.Resource

suspend fun doScanVideo(
    vm: MakeScanViewModel,
    videoPath: String,
    templateType: Int,
    context: Context
) {
    val frame = MediaUtils.getVideoFirstFrame(videoPath)
    frame?.let {
        // MainScope uses the main dispatcher, so every view model assignment runs on the main
        // thread whatever dispatcher called this function.
        MainScope().launch {
            vm.bitmapData.value = it
        }
    }
    // 其余模板直接返回本地视频路径
    if(templateType != TemplateType.KOUTOU.type && templateType != TemplateType.FIGURE.type) {
        MainScope().launch {
            vm.resultData.value = Resource.Loaded(videoPath)
        }
        return
    }
    val file = File(videoPath)
    // The upload runs on the IO dispatcher; a null URL means it failed.
    val externalVideoUrl = withContext(Dispatchers.IO) { uploadFile(file, context, null) }
    if (null == externalVideoUrl) {
        MainScope().launch {
            TextHelper.sendStringPair("上传到 Oss 服务器失败", "", vm.resultData)
        }
        return
    }
    vm.logger.info("外网访问的 url: $externalVideoUrl")
    // runCatching turns any exception from task creation into null, so a thrown error and a null
    // result take the same failure path.
    val apiResult = runCatching {
        FaceApiProxy.getInstance()
            .createSegmentationTask(externalVideoUrl, "https://static.example/apk/pure.png")
    }.getOrNull()
    if (null == apiResult) {
        MainScope().launch {
            TextHelper.sendStringPair("txApi 创建视频人像分割任务失败", "", vm.resultData)
        }
        return
    }
    // 输出日志：预计处理时间
    vm.logger.info("预计处理时间: ${apiResult.estimatedTime}秒")
    // 开始查询任务
    val jobTracker = QueryTaskPoller(
        apiResult.taskID
    ) { result ->
        if (result != null) {
            val directory = context.getExternalFilesDir("videoAssets")
            if (directory != null && !directory.exists()) {
                directory.mkdirs()
            }
            // The millisecond timestamp gives each download its own file name.
            val outputFile = File(directory, "qp_${System.currentTimeMillis()}_asset.mp4")
            val outputPath = outputFile.path
            val downloader = VideoDownloader(result)
            downloader.setSavePath(outputPath)
            downloader.setListener(VideoDownloadListener(vm, outputPath))
            vm.downloader = downloader
            downloader.start()
            return@QueryTaskPoller
        }
        // A null poll result is reported as InProgress, not as a failure.
        MainScope().launch {
            val builder = "服务端返回结果为空"
            vm.resultData.value = Resource.InProgress(builder)
        }
    }
    vm.jobTracker = jobTracker
    vm.jobTracker?.let {
        // The tracker is wrapped in a QueryTaskUpdate that is invoked at once through its invoke
        // operator.
        QueryTaskUpdate(it, 10000L)()
    }
}
