/*
 * Copies a video file into the device gallery, logs either the resulting Uri or the stack trace,
 * and hands the Uri back through both the caller's ref and the return value.
 */
package app.preview.vm

import android.content.Context
import android.net.Uri
import app.camera.utils.saveVideoToGallery
import kotlin.jvm.internal.Ref
import java.io.File
import app.log.VLog

internal suspend fun saveVideoToAlbum(
    context: Context,
    sourcePath: String,
    ref: Ref.ObjectRef<Uri?>
): Uri? {
    try {
        // the copy into the gallery runs on Dispatchers.IO
        ref.element = saveVideoToGallery(File(sourcePath), context)
        VLog.scoped("preview::")
            .log("Dispatchers.IO, saveUri: ${ref.element}")
    } catch (e: Exception) {
        VLog.scoped("preview::")
            .log("Dispatchers.IO, e: ${e.stackTraceToString()}")
    }
    // If the copy threw, ref.element keeps whatever the caller had stored in it, so that earlier
    // value is returned.
    return (ref.element)
}
