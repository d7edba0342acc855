/*
 * Uploads a file on the IO dispatcher and passes the BiCallback on to uploadFile.
 */
package app.preview.vm

import android.content.Context
import app.junk.model.BiCallback
import app.oss.upload.OssConfig
import app.oss.upload.uploadFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class UploadOssCoroutine(
    private val context: Context,
    private val file: File,
    private val uploader: BiCallback<Long, Long>,
) {

    /**
     * Any exception from the upload becomes a null return instead of reaching the caller.
     */
    suspend operator fun invoke() = kotlin.runCatching {
        val config = OssConfig
        withContext(Dispatchers.IO) {
            uploadFile(file, context, uploader)
        }
    }.getOrNull()
}
