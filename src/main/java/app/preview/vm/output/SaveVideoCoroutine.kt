/*
 * Saves a video to the album off the main thread and reports each stage through uriResult. It
 * posts in progress with the parsed source URI, then either the saved result or an error.
 */
package app.preview.vm

import android.content.Context
import android.net.Uri
import app.common.resource.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class SaveVideoCoroutine(
    private val viewModel: PreviewOutputViewModel,
    private val videoUrl: String,
    private val context: Context
) {

    suspend operator fun invoke() {
        viewModel.uriResult.postValue(Resource.InProgress(value = Uri.parse(videoUrl)))
        // The ref starts as null and is handed to saveVideoToAlbum.
        val ref = Ref.ObjectRef<Uri?>()
        ref.element = null
        val result = withContext(Dispatchers.IO) {
            saveVideoToAlbum(context, videoUrl, ref)
        }
        if (result != null) {
            viewModel.uriResult.postValue(Resource.Loaded(value = result))
        } else {
            // The error message is empty, so observers get only the source URI to tell which save
            // failed.
            viewModel.uriResult.postValue(Resource.ResourceError("", Uri.parse(videoUrl)))
        }
    }
}
