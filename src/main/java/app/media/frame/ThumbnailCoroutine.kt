/*
 * Grabs the bitmap nearest to `timeUs` microseconds in the file at `path`, resetting the
 * retriever's source before each grab; null means no frame was obtained.
 */
package app.media.frame

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

internal class ThumbnailCoroutine(
    private val retriever: MediaMetadataRetriever,
    private val path: String,
    private val timeUs: Long
) {
    suspend operator fun invoke(): Bitmap? {
        this.retriever.setDataSource(this.path)
        return this.retriever.getFrameAtTime(this.timeUs, MediaMetadataRetriever.OPTION_CLOSEST)
    }
}
