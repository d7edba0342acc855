/*
 * Compresses the bitmap at the given quality on the IO dispatcher, then writes the resulting bytes
 * to the file at path and returns that File.
 */
package app.camera.utils

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
class CompressImageToFile(private val path: String, private val bitmap: Bitmap, private val quality: Int) {
    suspend operator fun invoke(): File? {
        val imageFile = File(path)
        val outputStream =
            withContext(Dispatchers.IO) {
                // The !! turns a null result from compressImage into a NullPointerException, so
                // the write below always has bytes.
                compressImage(
                    bitmap, quality
                )!!
            }
        val fos = FileOutputStream(imageFile)
        try {
            fos.write(outputStream.toByteArray())
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return imageFile
    }


}
