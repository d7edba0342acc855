/*
 * Chooses how the media file at path is processed, based on its MIME type. Videos are handed to
 * doScanVideo. Images are decoded, shrunk when either side exceeds 2000 px, Base64-encoded and
 * passed to StartKouTouCoroutine or KouBodyCoroutine on Dispatchers.IO according to templateType,
 * or otherwise reported as Loaded with the original path. Writes to resultData and messageData are
 * posted through MainScope, so they run on the main thread.
 */
package app.makepage.body

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.lifecycle.viewModelScope
import app.camera.utils.ImageUtils
import app.camera.utils.MediaUtils
import com.mc.cpyr.amazing.common.enum_.TemplateType
import com.mc.cpyr.amazing.common.utils.mime.MimeType
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.common.resource.Resource
import kotlinx.coroutines.Dispatchers
fun MakeScanViewModel.doScanByType(
    path: String,
    context: Context,
    templateType: Int
) {
    viewModelScope.launch {
        // This is posted in its own MainScope coroutine and is not awaited, so the type check
        // below starts without waiting for it.
        MainScope().launch {
            this@doScanByType.resultData.value = Resource.InProgress("")
        }
        // A path whose type cannot be found is handled as a JPEG image.
        val type = MediaUtils.getMimeType(path) ?: MimeType.JPEG.toString()
        when {
            MimeType.isVideo(type) -> {
                doScanVideo(this@doScanByType, path, templateType, context)
            }

            MimeType.isImage(type) -> {
                MainScope().launch {
                    this@doScanByType.messageData.value = path
                }
                var bitmap: Bitmap? = BitmapFactory.decodeFile(path)
                val w = bitmap!!.width
                val h = bitmap.height
                // Large images are scaled down before being encoded
                if (w > 2000 || h > 2000) {
                    try {
                        val sx = bitmap.width
                        val sy = bitmap.height
                        val mScale =
                            if (sx > sy) 720.0f / sx.toFloat() else 1280.0f / sy.toFloat()
                        val matrix = Matrix().apply { postScale(mScale, mScale) }
                        bitmap = Bitmap.createBitmap(
                            bitmap,
                            0,
                            0,
                            bitmap.width,
                            bitmap.height,
                            matrix,
                            false
                        )
                    } catch (e: Exception) {
                        // With bitmap null, the check below skips all further steps.
                        bitmap = null
                    }
                }
                if (bitmap != null) {
                    val base64 = ImageUtils.bitmapToBase64(bitmap)
                    // Any templateType other than these two reports the unmodified path as loaded.
                    if (templateType == TemplateType.KOUTOU.type) {
                        withContext(Dispatchers.IO) {
                            StartKouTouCoroutine(this@doScanByType, base64, context).run()
                        }
                    } else if (templateType == TemplateType.FIGURE.type) {
                        withContext(Dispatchers.IO) {
                            KouBodyCoroutine(this@doScanByType, base64, context).run(this)
                        }
                    } else {
                        MainScope().launch {
                            this@doScanByType.resultData.value = Resource.Loaded(path)
                        }
                    }
                }
            }
        }
    }
}
