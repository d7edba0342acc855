package app.common.media

import android.media.MediaMetadataRetriever
import java.net.URLConnection

/** Kind of a local media file by its name (image or video), and a shared metadata reader. */
object MediaUtils {

    /**
     * The type is guessed from the file extension only, and the contents are never read. A null
     * path or an unknown extension gives null, so both checks return false.
     */
    private fun mimeOf(path: String?): String? =
        path?.let { runCatching { URLConnection.guessContentTypeFromName(it) }.getOrNull() }

    fun isImage(path: String?): Boolean = mimeOf(path)?.startsWith("image") == true

    fun isVideo(path: String?): Boolean = mimeOf(path)?.startsWith("video") == true

    /** One reader for the video metadata (duration) the merge step asks for. */
    val retriever: MediaMetadataRetriever? by lazy { MediaMetadataRetriever() }
}
