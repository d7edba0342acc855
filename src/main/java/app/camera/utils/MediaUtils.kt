/*
 * Creates timestamped cache files for captured photos and videos, turns them into shareable URIs,
 * and reads a frame and metadata from media through one shared MediaMetadataRetriever. Each
 * reading method runs on the IO dispatcher and locks the retriever, so only one data source is set
 * and read at a time, and any thrown exception becomes a null result.
 */
package app.camera.utils

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import ad.log.Logger
import d.files.provider.AppFileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MediaUtils {

    /**
     * The retriever is built only when a reading method first needs it, then reused for every
     * later call.
     */
    private val retrieverLazy = lazy { MediaMetadataRetriever() }

    private val retriever: MediaMetadataRetriever get() = retrieverLazy.value

    fun createMediaFile(context: Context, type: Int): File? {
        val mediaStorageDir = File("${context.externalCacheDir?.absolutePath}${File.separator}mediaDir")

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // Returns null when the directory cannot be created, so callers must handle a missing
            // file.
            if (!mediaStorageDir.mkdirs()) {
                return null
            }
        }

        // Create a media file name; type 1 is an image, type 2 a video
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // Names have one-second resolution, so two calls of the same type within one second get
        // the same file.
        return when (type) {
            1 -> File(mediaStorageDir.path + "${File.separator}IMG_${timeStamp}.jpg")
            2 -> File(mediaStorageDir.path + "${File.separator}VID_${timeStamp}.mp4")
            else -> null
        }
    }

    fun getFileUri(context: Context, file: File): Uri =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus ".fileprovider", e.g. "app.x.fileprovider".
            AppFileProvider.getUriForFile(context, "${context.applicationContext.packageName}.fileprovider", file)
        } else {
            Uri.fromFile(file)
        }

    suspend fun getVideoFirstFrame(path: String): Bitmap? = kotlin.runCatching {
        withContext(Dispatchers.IO) { synchronized(retriever) {
            // A path containing "https" also contains "http", so both cases take this overload.
            if (path.contains("http") || path.contains("https")) {
                retriever.setDataSource(path, HashMap())
            } else {
                retriever.setDataSource(path)
            }
            retriever.frameAtTime
        } }
    }.getOrNull()

    suspend fun getMimeType(path: String?): String? = runCatching {
        withContext(Dispatchers.IO) { synchronized(retriever) {
            retriever.setDataSource(path)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
        } }
    }.getOrNull()

    suspend fun getVideoDuration(path: String): Long? = runCatching {
        withContext(Dispatchers.IO) { synchronized(retriever) {
            var duration: Long
            val curTime = System.currentTimeMillis()
            retriever.setDataSource(path)
            // A missing duration key gives 0, while a value that is not a number throws and makes
            // the result null.
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0
            val cost = System.currentTimeMillis() - curTime
            Logger.tag("timeUsage").d("[AV:Amazing:Gallery:fetchVideoDuration] cost: ${cost} ms")
            duration
        } }
    }.getOrNull()
}
