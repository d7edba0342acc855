/*
 * Prepares a local image and submits it for face fusion, then hands the returned job to a
 * scheduler and routes its result back to the view model. start runs on Dispatchers.IO and works
 * in order: it picks an output path, reads the EXIF orientation, decodes and rotates the image,
 * writes the compressed copy, and Base64-encodes the file at that path. The encoded image, with
 * the entity's actId, mid and faceId, goes to FaceFusionAction. The response's jobId becomes a
 * FaceFusionTask stored in viewModel.fusionInfo, whose callback either starts
 * FusionFailureCoroutine or wraps this run in Owner for VideoUrlConsumer. Toasts and file deletion
 * are launched on MainScope.
 */
package app.preview.vm

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.util.Base64
import app.common.resource.Resource as ResourceState
import app.camera.utils.CompressImageToFile
import app.camera.utils.ImageUtils
import app.camera.utils.TemplateFiles
import app.preview.fusion.query.FaceFusionTask
import app.preview.fusion.query.ScheduleUpdateSuspend
import app.face.fusion.repo.FaceFusionAction
import app.text.helpers.TextHelper
import com.mc.cpyr.amazing.module_preview.network.entity.FaceFusionEntity
import com.mc.cpyr.amazing.module_preview.network.entity.FaceFusionResponse
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each instance handles one fusion attempt; skipCompress decides whether imagePath itself is
 * encoded or a compressed copy is written first, and the same flag later decides whether that copy
 * is deleted on failure.
 */
class StartFusionCoroutine(
    val viewModel: PreviewFusionMainViewModel,
    val skipCompress: Boolean,
    private val imagePath: String,
    private val context: Context,
    private val entity: FaceFusionEntity,
) {

    // 发送网络请求，进行人脸融合
    suspend fun start() {
        withContext(Dispatchers.IO) {
            val fil: String
            // When compression is skipped the source file is read and sent as is, so fil must not
            // be deleted in that case; both error branches check skipCompress before calling
            // deleteFile.
            if (skipCompress) {
                fil = imagePath
            } else {
                fil =
                    File(
                        TemplateFiles.getFusionDir(context),
                        "qp_" + System.currentTimeMillis() + "_" + "fusion.png"
                    ).path
            }
            viewModel.logger.d("存储融脸素材的路径为: $fil")

            try {
                var lx: String? = null

                // Only the 90, 180, 270 and undefined orientation tags set yrDegree; any other
                // tag, or a failed EXIF read, leaves it at 0 and the bitmap is used unrotated. For
                // example, ROTATE_90 gives yrDegree 90 and one 90-degree rotate below.
                var yrDegree = 0
                val exif: ExifInterface?

                try {
                    exif = ExifInterface(File(imagePath).absolutePath)
                    val cc = exif.getAttributeInt("Orientation", 1);

                    when (cc) {

                        ExifInterface.ORIENTATION_ROTATE_90 -> {
                            yrDegree = 90
                        }

                        ExifInterface.ORIENTATION_ROTATE_180 -> {
                            yrDegree = 180
                        }

                        ExifInterface.ORIENTATION_ROTATE_270 -> {
                            yrDegree = 270
                        }

                        ExifInterface.ORIENTATION_UNDEFINED -> {
                            yrDegree = 0
                        }
                    }
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }

                viewModel.logger.d("输入图片角度: $yrDegree")

                val inputBmp = ImageUtils.getBitmapInSize(File(imagePath), 720, 1280)
                var out: Bitmap? = inputBmp

                if (yrDegree != 0) {
                    out = rotate(inputBmp, yrDegree)!!
                }

                // Only this branch writes the bitmap to disk; with skipCompress the decoded and
                // rotated bitmap is never written, and the bytes encoded below come straight from
                // imagePath.
                if (!skipCompress) {
                    withContext(Dispatchers.IO) {
                        CompressImageToFile(fil, out!!, 300)()
                    }
                }

                viewModel.logger.d("压缩完成")

                // The file at fil is read into one buffer and Base64-encoded; a read failure is
                // only printed and leaves lx null, so the run ends at the check below without a
                // toast or file deletion.
                if (fil.isNullOrEmpty().not()) {
                    var fis: InputStream? = null
                    try {
                        fis = FileInputStream(fil)
                        val buff = ByteArray(fis.available())
                        fis.read(buff)
                        lx = Base64.encodeToString(buff, Base64.NO_CLOSE)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        try {
                            fis?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }

                if (lx == null) {
                    return@withContext
                }

                viewModel.logger.d("转为 base64")

                // The bitmap is recycled only after encoding succeeded; the early returns above
                // and thrown exceptions leave it unrecycled.
                out!!.recycle()

                val response: FaceFusionResponse? = withContext(Dispatchers.IO) {
                    FaceFusionAction(
                        lx,
                        entity.actId,
                        entity.mid,
                        entity.faceId,
                    )
                }
                // A null response ends the run with no message to the user.
                if (response == null) {
                    return@withContext
                }

                val fusionId = response.jobId
                var estimatedProcessTime = response.estimatedProcessTime

                viewModel.logger.d("jobId: $fusionId, estimatedProcessTime: $estimatedProcessTime")

                // The estimate is posted through toastState as a ResourceState.Error carrying its
                // rounded value, e.g. 12.6 becomes "13".
                MainScope().launch {
                    viewModel.toastState.value =
                        ResourceState.Error(
                            estimatedProcessTime.roundToInt().toString()
                        )
                }

                // The callback treats a null URL and an empty URL alike as failure; both branches
                // launch on MainScope so the outcome is handled outside this IO context.
                viewModel.fusionInfo =
                    FaceFusionTask(fusionId) { videoUrl: String? ->
                        if (videoUrl == null || videoUrl.isEmpty()) {
                            viewModel.logger.d("人脸融合失败")
                            MainScope().launch {
                                FusionFailureCoroutine(viewModel)
                            }
                        } else {
                            viewModel.logger.d("videoUrl = $videoUrl")
                            MainScope().launch {
                                VideoUrlConsumer(Owner(this@StartFusionCoroutine), videoUrl).accept()
                            }
                        }
                    }

                // fusionInfo is read back from the view model rather than taken from the new task
                // directly, so a null there also ends the run silently.
                val task = viewModel.fusionInfo
                if (task == null) {
                    return@withContext
                }

                coroutineScope {
                    // The estimate scaled by 1000 is passed with the task, e.g. 12.6 gives 12600;
                    // coroutineScope keeps start suspended until this call returns, so exceptions
                    // from it reach the catch below.
                    ScheduleUpdateSuspend(task, (estimatedProcessTime * 1000).roundToLong()).invoke()
                }
            } catch (e: Throwable) {
                var errorMsg = ""

                // Cancellation is only logged: no file is deleted and no toast is sent.
                when (e) {
                    is CancellationException -> {
                        viewModel.logger.d("取消轮询任务");
                    }

                    is TencentCloudSDKException -> {
                        var m = e.message
                        viewModel.logger.e("人脸融合失败 code = ${e.errorCode}, requestId: ${e.requestId}" + "  e.message = $m");
                        // Only the no-face error code forwards the SDK message to the user; any
                        // other SDK error sends an empty message.
                        if (("InvalidParameterValue.NoFaceInPhoto" == e.errorCode)) {
                            if (!m.isNullOrEmpty()) {
                                errorMsg = m
                            }
                        }
                        MainScope().launch {
                            if (!skipCompress) {
                                viewModel.deleteFile(fil)
                            }
                            TextHelper.sendStringPair(
                                errorMsg,
                                "",
                                viewModel.toastState
                            )
                        }
                    }

                    else -> {
                        viewModel.logger.d("合成出错, ${e.message}")
                        e.printStackTrace()

                        // A socket timeout gets a fixed text; every other error sends an empty
                        // string.
                        if (e is SocketTimeoutException) {
                            errorMsg = "请求超时"
                        }
                        MainScope().launch {
                            if (!skipCompress) {
                                viewModel.deleteFile(fil)
                            }
                            TextHelper.sendStringPair(
                                errorMsg,
                                "",
                                viewModel.toastState
                            )
                        }
                    }
                }
            }
        }

    }

    // 按角度旋转图片，原图不回收
    private fun rotate(bitmap: Bitmap?, degree: Int): Bitmap? {
        // Builds a new bitmap through createBitmap with a rotation matrix and filtering; the input
        // bitmap is not recycled here, so the caller keeps ownership of both.
        if (bitmap == null) {
            return null
        }
        val matrix = Matrix()
        matrix.reset()
        matrix.postRotate(degree.toFloat())
        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        bitmap.isRecycled
        return rotated
    }

    /** The fusion run a polled result belongs to. */
    class Owner(val coroutine: StartFusionCoroutine)

    /** Takes the finished job's video [url] for the run of [owner]. */
    class VideoUrlConsumer(val owner: Owner, val url: String) {
        /**
         * Delegates to StartFusionLambda with this consumer, so the lambda reaches the URL and,
         * through owner, the run that produced it.
         */
        suspend fun accept() = StartFusionLambda(this).invoke()
    }
}
