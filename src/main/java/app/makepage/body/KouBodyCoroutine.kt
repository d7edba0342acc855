/*
 * Fetches a portrait segmentation for bodyKey, decodes the Base64 image in the response into a
 * bitmap, saves it through TemplateFiles and reports the saved path or an error to the view
 * model's result observable. The request, decoding and saving run in the calling coroutine. Each
 * outcome is posted from a newly created MainScope launch.
 */
package app.makepage.body

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import app.common.resource.Resource
import app.text.helpers.TextHelper
import app.timestamp.FaceApiProxy
import app.camera.utils.TemplateFiles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class KouBodyCoroutine(
    private val viewModel: MakeScanViewModel,
    private val bodyKey: String?,
    private val context: Context
) {
    // Results and errors are delivered on the main scope; only a failure hands back its job.
    suspend fun run(scope: CoroutineScope): Job? {
        try {
            val response = FaceApiProxy.getInstance().segmentPortrait(bodyKey ?: "")
            val bytes = Base64.decode(response.imageBase64, Base64.DEFAULT)
            // decodeByteArray returns null when the bytes do not form a decodable image. That case
            // goes to the else branch, which sends a fixed message string instead of saving
            // anything.
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            if (bitmap != null) {
                val path = TemplateFiles.saveBitmap(context, bitmap)
                MainScope().launch {
                    viewModel.getResultData().value = Resource.Loaded(path)
                }
            } else {
                MainScope().launch {
                    TextHelper.sendStringPair(
                        "保存全身抠像缓存出错",
                        "",
                        viewModel.getResultData()
                    )
                }
            }
        } catch (t: Throwable) {
            // A throw from the request, the Base64 decode or the save ends up here. Its stack
            // trace becomes the first string of the pair sent to the result observable.
            return MainScope().launch {
                TextHelper.sendStringPair(
                    t.stackTraceToString(),
                    "",
                    viewModel.getResultData()
                )
            }
        }
        return null
    }
}
