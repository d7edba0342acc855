/*
 * Copies a video into a public gallery folder and registers it with MediaStore, returning the new
 * content Uri or null when the insert fails. The folder is Pictures/Screenshots on vendor devices
 * and DCIM plus the camera directory name elsewhere, and the file is named by the current time in
 * milliseconds. Before Android Q the row points at the copied file through its path. From Q on,
 * the row gets a relative path and the source bytes are streamed into it.
 */
package app.camera.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.device.vendor.DeviceVendorChecker
import java.io.File

suspend fun saveVideoToGallery(sourceFile: File, context: Context): Uri? {
    val saveDir = if (DeviceVendorChecker.isVendorDevice()) {
        Environment.DIRECTORY_PICTURES + File.separator + "Screenshots"
        } else {
            Environment.DIRECTORY_DCIM + File.separator + ImageUtils.getCameraDirName()
        }
        val targetDir = File(Environment.getExternalStorageDirectory().absolutePath, saveDir)
        if (!targetDir.exists()) {
            targetDir.mkdirs()
            }
            val targetFile = File(targetDir, "${System.currentTimeMillis()}.mp4")
    ImageUtils.copyFile(sourceFile, targetFile)
            val resolver = context.contentResolver
            // A duration that cannot be read is stored as 0.
            val duration = MediaUtils.getVideoDuration(targetFile.absolutePath) ?: 0L
            val time = System.currentTimeMillis()
            val values = ContentValues()
            values.put(MediaStore.Video.VideoColumns.TITLE, targetFile.name)
            values.put(MediaStore.Video.VideoColumns.DISPLAY_NAME, targetFile.name)
            values.put(MediaStore.Video.VideoColumns.MIME_TYPE, "video/mp4")
            values.put(MediaStore.Video.VideoColumns.DATE_TAKEN, time)
            values.put(MediaStore.Video.VideoColumns.DATE_MODIFIED, time)
            values.put(MediaStore.Video.VideoColumns.DATE_ADDED, time)
            // From Android Q on, MediaStore refuses a _data path: the row gets a relative path and its bytes.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) values.put(MediaStore.Video.VideoColumns.DATA, targetFile.absolutePath)
            else values.put(MediaStore.Video.VideoColumns.RELATIVE_PATH, saveDir)
            values.put(MediaStore.Video.VideoColumns.SIZE, targetFile.length())
            values.put(MediaStore.Video.VideoColumns.DURATION, duration)
    // On Q and later the bytes come from sourceFile and are written only if insert returned a Uri
    // and the stream opens.
    return resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)?.also { uri ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) resolver.openOutputStream(uri)?.use { out -> sourceFile.inputStream().use { it.copyTo(out) } }
    }
}
