/*
 * Saves a bitmap as a quality-100 JPEG into shared storage and returns whether it was written. A
 * folder is chosen first: Pictures/Screenshots when the vendor check asks for it, otherwise a
 * camera folder under DCIM. The write then runs on the IO dispatcher. Below Android 10 it writes a
 * file and triggers a media scan, and from Android 10 on it inserts a MediaStore row and streams
 * into it.
 */
package app.camera.image

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ad.log.Logger
import app.device.vendor.DeviceVendorChecker

object ImageSaver {
    suspend fun saveToGallery(context: Context, bitmap: Bitmap): Boolean {

        val logger = Logger.scoped("magic:cam")

        // The name comes from the current millisecond timestamp, so two saves within the same
        // millisecond produce the same name.
        val mFileName = "Mhds_" + System.currentTimeMillis() + ".jpg"

        var mDirectory =
            if (DeviceVendorChecker.prefersScreenshotsFolder()) {
                Environment.DIRECTORY_PICTURES + File.separator + "Screenshots"
            } else {
                // Prefer an existing camera folder under DCIM, else fall back to the DCIM name
                Environment.DIRECTORY_DCIM + File.separator + "" + kotlin.run {
                    val f =
                        File(Environment.getExternalStorageDirectory().absolutePath, Environment.DIRECTORY_DCIM)
                    // Lowercase "camera" is checked before "Camera". If neither exists, or DCIM
                    // itself is missing, the segment is the DCIM name, giving DCIM/DCIM.
                    if (f.exists()) {
                        if (File(f, "camera").exists()) {
                            "camera"
                        } else if (File(f, "Camera").exists()) {
                            "Camera"
                        } else
                            Environment.DIRECTORY_DCIM
                    } else
                        Environment.DIRECTORY_DCIM
                }
            }

        var mFile =
            File(Environment.getExternalStorageDirectory().absolutePath, mDirectory)
        // The directory is created on the caller's dispatcher, before the switch to IO.
        if (!mFile.exists()) {
            mFile.mkdirs()
        }

        val imageFile = File(mFile, mFileName)

        logger.log("imageFile = ${imageFile}")

        return withContext(Dispatchers.IO) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                logger.log("android 10以下 = $imageFile")
                FileOutputStream(imageFile).use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                }
                // The scan broadcast lets the gallery index the file written at the path above.
                context.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(imageFile)
                    )
                )
                return@withContext true
            } else {
                // From Android 10 on, the folder chosen earlier is not used. The row places the
                // image under DCIM/ and reuses the timestamped display name.
                val contentValues = ContentValues()
                contentValues.put(MediaStore.Images.ImageColumns.DESCRIPTION, "This is se tu")
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, mFileName)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                contentValues.put(MediaStore.MediaColumns.TITLE, "Image.jpg")
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/")

                val insertUri = context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
                )

                // False comes only from this null insert result. Thrown exceptions are not caught
                // here.
                return@withContext if (insertUri == null) {
                    false
                } else {
                    context.contentResolver.openOutputStream(insertUri).use {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    }
                    true
                }
            }
        }
    }
}
