/*
 * Writes the bitmap to an in-memory buffer, first as PNG at quality 100. It then re-encodes as
 * JPEG, 10 quality points lower each pass, until the result fits maxSize kilobytes.
 */
package app.camera.utils

import android.graphics.Bitmap
import android.util.Log
import java.io.ByteArrayOutputStream

suspend fun compressImage(
    bitmap: Bitmap,
    maxSize: Int,
): ByteArrayOutputStream? {
    val baos = ByteArrayOutputStream()
    var quality = 100

    // 首先对原始图像进行压缩，以获得一个初始大小
    bitmap.compress(Bitmap.CompressFormat.PNG, quality, baos)
    val preSize = baos.toByteArray().size / 1024L
    Log.i("compressImage", "初始大小 = $preSize kb")
    // 当图像的大小超过最大大小且质量大于0时，循环继续压缩图像
    while (baos.toByteArray().size / 1024 > maxSize && quality != 0) {
        baos.reset() // 重置 ByteArrayOutputStream
        quality -= 10 // 每次循环降低压缩质量
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos) // 压缩位图
        val currentSize = baos.toByteArray().size / 1024L // 当前大小
        Log.i("compressImage", "压缩的大小 = $currentSize kb")
    }
    return baos
}
