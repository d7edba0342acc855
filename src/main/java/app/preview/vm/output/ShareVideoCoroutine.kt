/*
 * Shares a video by grabbing its first frame, compressing that frame to a file, and uploading the
 * video and the frame at the same time. The view model holds the shared state: `statusText` and
 * `errorEvents` report progress and failures, and the done/total counters track each upload. Once
 * both uploads return non-empty URLs, they go to `DispatchShareUrlCoroutine` on the main thread.
 * Any throwable along the way ends with a failure status and an error event.
 */
package app.preview.vm

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import app.common.resource.Resource
import app.media.frame.ThumbnailCoroutine
import app.camera.utils.CompressImageToFile
import app.text.helpers.TextHelper

class ShareVideoCoroutine(
    private val viewModel: PreviewOutputViewModel,
    private val sourcePath: String,
    private val context: Context
) {

    /**
     * The given scope only launches the two uploads; every other step runs in the caller's
     * coroutine.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.statusText.value = Resource.InProgress("0")
        // 分享结果已处于加载状态时只重新发送当前结果
        if (viewModel.errorEvents.value?.isLoading == true) {
            // The status goes straight to 100 and no upload runs.
            viewModel.statusText.value = Resource.Loaded("100")
            viewModel.errorEvents.value = viewModel.errorEvents.value
            return
        }
        //上传截取的第一帧
        try {
            // 在 IO 线程截取 outputBitmap
            val outputBitmap1: Bitmap? = withContext(Dispatchers.IO) {
                ThumbnailCoroutine(viewModel.retriever, sourcePath, 0L)()
            }
            val firstFramePath = viewModel.createFramePath(context)
            viewModel.logger.info("保存路径：$firstFramePath")
            if (outputBitmap1 == null) {
                viewModel.logger.info("outputBitmap 为空")
                viewModel.errorEvents.value = Resource.ResourceError("获取第一帧失败", Pair("", ""))
                return
            }
            val firstFrameFile: File = withContext(Dispatchers.IO) {
                // If compression returns null, `!!` throws; the catch block turns that into the
                // request-error event.
                CompressImageToFile(firstFramePath, outputBitmap1, 32)()!!
            }
            if (!firstFrameFile.exists()) {
                viewModel.errorEvents.value = Resource.ResourceError("第一帧保存到文件失败", Pair("", ""))
                return
            }
            // 上传视频并实时更新进度
            val sourceFile = File(sourcePath)
            // The totals and done counters are reset before each share, so progress starts from
            // zero.
            viewModel.videoTotal = sourceFile.length()
            viewModel.imageTotal = firstFrameFile.length()
            viewModel.videoDone = 0
            viewModel.imageDone = 0

            // 并发上传视频和图片
            val videoDeferred: Deferred<String?> = scope.async {
                viewModel.uploadFile(context, sourceFile) {
                    viewModel.videoDone = it
                }
            }
            val imageDeferred: Deferred<String?> = scope.async {
                viewModel.uploadFile(context, firstFrameFile) {
                    viewModel.imageDone = it
                }
            }
            // If either upload throws, `awaitAll` rethrows and control moves to the catch block;
            // after it succeeds, the two `await` calls return at once.
            awaitAll(videoDeferred, imageDeferred)
            val videoUrl = videoDeferred.await()
            val imageUrl = imageDeferred.await()
            viewModel.logger.info("videoUrl = $videoUrl, imageUrl = $imageUrl")
            // 任一地址为空则结束
            if (videoUrl.isNullOrEmpty()) return
            if (imageUrl.isNullOrEmpty()) return

            // 在主线程处理上传结果
            withContext(Dispatchers.Main) { DispatchShareUrlCoroutine(viewModel, videoUrl, imageUrl)() }
        }catch (e: Throwable){
            TextHelper.sendStringPair("上传失败", "0", viewModel.statusText)
            viewModel.errorEvents.value = Resource.ResourceError("分享请求出错", Pair("", ""))
        }
    }
}
