/*
 * Holds the output screen's observable state (recommended templates, status text, error events, a
 * URI result and share progress) and passes the work behind its public calls to top-level
 * coroutine functions, which receive this view model and write back into that state. uploadFile
 * runs the OSS upload on the IO dispatcher. On each progress callback it turns the shared video
 * and image counters into one whole-number percentage posted to statusText. The counters are only
 * read here, so the code driving the upload must keep them current. onCleared cancels upload tasks
 * still running and releases the metadata retriever.
 */
package app.preview.vm

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import app.base.ui.BaseViewModel
import app.common.utils.event.CountViewModel
import ad.log.Logger
import app.common.resource.Resource
import app.model2.VideoTemplate
import app.text.helpers.TextHelper.sendStringPair
import app.junk.model.BiCallback
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import core.lifecycle.BindingObservable
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectResult
import io.reactivex.rxjava3.functions.Consumer
class PreviewOutputViewModel : BaseViewModel() {
    val shareProgress = CountViewModel()

    val outputItems = MutableLiveData<List<VideoTemplate>>()
    val errorEvents = BindingObservable<Resource<Pair<String, String>>>()
    val statusText = BindingObservable<Resource<String>>()
    val uriResult = MutableLiveData<Resource<Uri>>()

    /**
     * Entries may be null; onCleared skips those and any task that is already canceled or
     * completed.
     */
    var pendingTasks = mutableListOf<OSSAsyncTask<PutObjectResult>?>()

    internal val retriever by lazy {
        MediaMetadataRetriever()
    }

    internal val logger by lazy {
        Logger.tag("Amazing:PreviewOutput:")
    }

    override fun onCleared() {
        super.onCleared()
        pendingTasks.forEach { task ->
            if (task != null && !task.isCanceled && !task.isCompleted) {
                task.cancel()
            }
        }
        retriever.release()
    }

    /**
     * Done and total counts for video and image uploads, summed together in uploadFile to give one
     * overall fraction.
     */
    internal var videoDone = 0L
    internal var videoTotal = 0L
    internal var imageDone = 0L
    internal var imageTotal = 0L
    var lastPercent: Int? = null

    fun fetchRecommendTpl() {
        launch { FetchRecommendTplLambda(this@PreviewOutputViewModel)() }
    }

    fun saveVideo(context: Context, videoUrl: String) {
        launch { SaveVideoCoroutine(this@PreviewOutputViewModel, videoUrl, context)() }
    }

    fun doShareVideo(context: Context, sourcePath: String) {
        launch { ShareVideoCoroutine(this@PreviewOutputViewModel, sourcePath, context)(this) }
    }

    /**
     * 上传文件，并汇报视频与图片的总上传进度
     */
    suspend fun uploadFile(
        context: Context, f: File, listener: Consumer<Long>
    ): String? {
        Logger.tag("AmazingVideo:Oss:").d("上传文件: ${f.name}")

        val uploadCallback = object : BiCallback<Long, Long> {
            override fun onResult(first: Long, second: Long) {
                listener.accept(first)
                // A negative first value counts as failure; the listener has already received it,
                // and no percentage is computed.
                if (first < 0L) {
                    MainScope().launch {
                        UploadFailureCoroutine(this@PreviewOutputViewModel)
                    }
                } else {
                    Logger.tag("compressImage").d("video : [$videoDone/$videoTotal], image : [$imageDone/$imageTotal]")
                    // For example, video 3/10 and image 2/10 give 5/20 = 0.25, which becomes 25;
                    // with both totals zero the quotient is NaN, and the BigDecimal parse below
                    // throws NumberFormatException.
                    val value = (videoDone + imageDone).toFloat() / (videoTotal + imageTotal)
                    // Both steps round down, so 0.999 becomes 0.99 and then 99; "100" is reached
                    // only when the done counts equal the totals.
                    val currentP =
                        BigDecimal(value.toString()).setScale(2, BigDecimal.ROUND_DOWN).toString()
                    val currentPercent =
                        BigDecimal("100").multiply(BigDecimal(currentP)).setScale(
                            0, BigDecimal.ROUND_DOWN
                        ).toString()

                    Logger.tag("上传总进度").d("上传进度, $currentPercent%")

                    if (currentPercent == "100") {
                        MainScope().launch {
                            sendStringPair("上传成功", currentPercent, statusText)
                        }
                    } else {
                        MainScope().launch {
                            sendStringPair("上传中", currentPercent, statusText)
                        }
                    }
                }
            }
        }

        val p = withContext(Dispatchers.IO) {
            UploadOssCoroutine(context, f, uploadCallback)()
        }

        return p
    }

    /**
     * Builds a timestamped PNG path under the app-specific external folder; only the folder is
     * created, not the file.
     */
    internal fun createFramePath(context: Context): String {
        val videoFolder = File(context.getExternalFilesDir("amazingVideo"), "frame")
        if (!videoFolder.exists()) videoFolder.mkdirs()
        val frame = File(videoFolder, "qp_${System.currentTimeMillis()}_frame.png")

        return frame.path
    }
}
