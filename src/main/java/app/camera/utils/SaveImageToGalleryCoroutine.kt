/*
 * Copies an image file into a public picture folder under a timestamped name and registers it with
 * MediaStore. It returns the new content URI, or null if the insert fails. GIF detection sets both
 * the extension and the MIME type. Before Android Q the row points at the copied file's path. From
 * Q on, the copied file's bytes are streamed into the new entry.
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

suspend fun saveImgFileToGallery(mActivity: Context, file: File): Uri? {
    val isGifImg = ImageUtils.isGif(mActivity, file.absolutePath)

    // Devices that pass the vendor check save to Pictures/Screenshots, and all others save to DCIM
    // under the camera folder name. The same string is reused as RELATIVE_PATH on Q and later.
    val dir = if (DeviceVendorChecker.isVendorDevice()) {
        Environment.DIRECTORY_PICTURES + File.separator + "Screenshots"
    } else {
        Environment.DIRECTORY_DCIM + File.separator + ImageUtils.getCameraDirName()
    }

    val directory = File(Environment.getExternalStorageDirectory().absolutePath, dir)
    if (!directory.exists()) directory.mkdirs()
    val suffix = if (isGifImg) ".gif" else ".jpg"
    // The name is the current millis plus the suffix, for example 12345.gif. Two saves in the same
    // millisecond would produce the same name.
    val fileNameNoExt = System.currentTimeMillis().toString() + suffix

    ImageUtils.logger.debug("保存的文件名是: $fileNameNoExt")

    val f = File(directory, fileNameNoExt)
    // The file must be copied first: before Q, the DATA column refers to this copy, and on Q and
    // later it is the source of the streamed bytes.
    ImageUtils.copyFile(file, f)

    val contentResolver = mActivity.contentResolver
    // One timestamp fills all three date columns so they agree, though it can differ slightly from
    // the millis used in the name.
    val currentTimeMillis = System.currentTimeMillis()

    val values = ContentValues().apply {
        put(MediaStore.Images.ImageColumns.DISPLAY_NAME, f.name)
        put(MediaStore.Images.ImageColumns.TITLE, f.name)
        put(MediaStore.Images.ImageColumns.MIME_TYPE, if (isGifImg) "image/gif" else "image/jpeg")
        put(MediaStore.Images.ImageColumns.DATE_TAKEN, currentTimeMillis)
        put(MediaStore.Images.ImageColumns.DATE_MODIFIED, currentTimeMillis)
        put(MediaStore.Images.ImageColumns.DATE_ADDED, currentTimeMillis)
        // From Android Q on, MediaStore refuses a _data path: the row gets a relative path and its bytes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) put(MediaStore.Images.ImageColumns.DATA, f.absolutePath)
        else put(MediaStore.Images.ImageColumns.RELATIVE_PATH, dir)
    }

    // If insert returns null, nothing is streamed and null is returned. If openOutputStream
    // returns null, the URI is still returned with no bytes written.
    return contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.also { uri ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) contentResolver.openOutputStream(uri)?.use { out -> f.inputStream().use { it.copyTo(out) } }
    }
}
