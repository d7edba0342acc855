/*
 * Turns a media scan callback into a coroutine result: onScanCompleted resumes the continuation
 * with the scanned Uri, which may be null.
 */
package app.camera.utils

import android.media.MediaScannerConnection
import android.net.Uri
import kotlinx.coroutines.CancellableContinuation

class MediaScanListener(private val callback: CancellableContinuation<Uri?>) :
    MediaScannerConnection.OnScanCompletedListener {
    override   fun onScanCompleted(path: String?, uri: Uri?) {
        callback.resume(uri, null)
    }
}
