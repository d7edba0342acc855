/*
 * Saves bitmaps to the shared gallery, turns bitmaps into Base64 JPEG text, decodes image files
 * with rotation, mirroring or power-of-two downsampling, detects GIFs through Glide's header
 * parsers, and copies files. All members sit on one stateless object. The suspending members move
 * file and media work onto the IO dispatcher, so they must be called from a coroutine.
 * saveToGallery uses getCameraDirName to pick a DCIM subfolder when the vendor check does not
 * choose the screenshots folder.
 */
package app.camera.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import app.device.vendor.DeviceVendorChecker
import app.log.VLog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParserUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageUtils {

    /**
     * Created on first use and then shared by every caller.
     */
    val logger by lazy { VLog.scoped(("Common:ImageUtils:")) }
    
    /**
     * 保存截图到相册，分区存储方式
     * @param bitmap 要保存的图片
     * @return 是否成功
     */
    suspend  fun saveToGallery(context: Context,bitmap: Bitmap): Boolean {
        // The millisecond timestamp keeps names distinct for saves made at least a millisecond
        // apart.
        val imageName = "Mhds_${System.currentTimeMillis()}.jpg"

        val relativePath: String = if (DeviceVendorChecker.useScreenshotsDir()) {
            Environment.DIRECTORY_PICTURES + File.separator + "Screenshots"
        } else {
            Environment.DIRECTORY_DCIM + File.separator + getCameraDirName()
        }

        // The folder is created on every API level, but only the pre-Android 10 branch writes the
        // file into it.
        val file = File(Environment.getExternalStorageDirectory().absolutePath, relativePath)
        if (!file.exists()) {
            file.mkdirs()
        }
        val imageFile = File(file, imageName)

        VLog.scoped("magic:cam").info("imageFile = $imageFile")

        var success = false
        // success is assigned inside the IO block and read only after withContext returns.
        withContext(Dispatchers.IO) {
            when {
                // From Android 10 the image goes through MediaStore, which places it under DCIM/
                // by the relative path set here, not in the folder built above.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    val values = ContentValues().apply {
                        put(MediaStore.Images.Media.DESCRIPTION, "photo")
                        put(MediaStore.Images.Media.DISPLAY_NAME, imageName)
                        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                        put(MediaStore.Images.Media.TITLE, "Image.jpg")
                        put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/")
                    }

                    val external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

                    val insertUri = context.contentResolver.insert(external, values)
                    // A null Uri means the insert was refused, so nothing is written and false is
                    // returned.
                    if (insertUri == null) {
                        success = false
                    } else {
                        context.contentResolver.openOutputStream(insertUri).use {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it);
                        }
                        success = true
                    }
                }
                else -> {
                    VLog.scoped("magic:cam").info("android 10以下 = $imageFile")

                    // Before Android 10 the JPEG is written straight to the file path, and the
                    // scanner broadcast then makes it visible in the gallery.
                    FileOutputStream(imageFile).use {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it);
                    }
                    // 扫描刷新相册
                    context.sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(imageFile)
                        )
                    )
                    success = true
                }
            }
        }
        return success
    }

    /**
     * With a null bitmap nothing is compressed and the Base64 of zero bytes is returned;
     * Base64.DEFAULT also inserts line breaks in long output.
     */
    fun bitmapToBase64(bitmap: Bitmap?): String {
        return ByteArrayOutputStream().use { baos ->
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            baos.flush()
            val bitmapBytes: ByteArray = baos.toByteArray()
            Base64.encodeToString(bitmapBytes, Base64.DEFAULT)
        }
    }

    /**
     * 加载旋转后照片
     *
     * @param imgFile      原文件
     * @param imageRotation 旋转角度
     * @param facing     摄像头方向
     * @return 旋转后照片
     */
    fun loadRotatedBitmap(imgFile: File?, imageRotation: Int, facing: Int): Bitmap? {
        // A null or missing file returns null before any decoding is attempted.
        if (imgFile == null || !imgFile.exists()) { // 判断照片是否存在
            return null
        }
        val matrix = Matrix().apply {
            // The angle is negated, so an imageRotation of 90 becomes postRotate(-90); for the
            // front lens the horizontal flip is applied after that rotation.
            postRotate(-imageRotation.toFloat())
            if (facing == CameraCharacteristics.LENS_FACING_FRONT) { // 若为前置摄像头，镜像翻转
                postScale(-1f, 1f)
            }
        }
        // A failed decode yields null; the filter flag smooths pixels during the transform.
        return BitmapFactory.decodeFile(imgFile.path)?.run {
            Bitmap.createBitmap(
                this,
                0,
                0,
                this.width,
                this.height,
                matrix,
                true
            )
        }
    }

    /**
     * 获取压缩后的图片
     *
     * @param file      文件
     * @param maxWidth  最大允许宽度
     * @param maxHeight 最大允许高度
     * @return 位图
     */
    suspend fun getBitmapInSize(
        file: File,
        maxWidth: Int,
        maxHeight: Int
    ): Bitmap = withContext(Dispatchers.IO) {
        // The first pass reads only the dimensions into outWidth and outHeight, without allocating
        // pixels.
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(file.absolutePath, options)

        // Both limits collapse to the larger one, so each side is checked against a square bound.
        var maxRequest = Math.max(maxWidth, maxHeight)
        if (options.outWidth > maxRequest || options.outHeight > maxRequest) {
            // Example: a 4000x3000 image with a bound of 1000 tries scale 2 (2000 is too big),
            // then 4 (1000 and 750 fit), so about 1000x750 is decoded. Images already within the
            // bound keep the default sample size of 1.
            var scale = 2
            while (options.outWidth / scale > maxRequest
                || options.outHeight / scale > maxRequest
            ) {
                scale *= 2
            }
            options.inSampleSize = scale
        }
        options.inJustDecodeBounds = false
        // The second pass decodes the real pixels using the chosen sample size.
        BitmapFactory.decodeFile(file.absolutePath, options)
    }

    /**
     * 是否GIF动图
     * @param fileName 文件
     */
    suspend fun isGif(context: Context, fileName: String): Boolean {
        val image = File(fileName)
        // Header sniffing runs on IO, and use closes the stream once getType returns.
        val imageType: ImageHeaderParser.ImageType = withContext(Dispatchers.IO) {
            val glide = Glide.get(context)
            val res = FileInputStream(image).use {
                ImageHeaderParserUtils.getType(glide.registry.imageHeaderParsers, it, glide.arrayPool)
            }
            res
        }
        return imageType == ImageHeaderParser.ImageType.GIF
    }

    /**
     * 通过传输流复制文件
     */
    fun copyFile(src: File, dest: File) {
        // Identical paths return early, because opening the destination for output would truncate
        // the source before it is read.
        if (src.absolutePath == dest.absolutePath) {
            // 同一个文件不用复制
            return
        }
        try {
            val inChannel = FileInputStream(src)
            val outChannel = FileOutputStream(dest)
            val buffer = ByteArray(1024)
            var len: Int
            // read returns -1 at end of file, so the loop copies 1024-byte chunks until then.
            while (inChannel.read(buffer).also { len = it } >= 0) {
                outChannel.write(buffer, 0, len)
            }
            inChannel.close()
            outChannel.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun getCameraDirName(): String {
        // The lowercase folder is checked first; when neither folder exists, the DIRECTORY_DCIM
        // name itself is returned.
        var result = Environment.DIRECTORY_DCIM
        val dcim = File(Environment.getExternalStorageDirectory().absolutePath, Environment.DIRECTORY_DCIM)
        if (dcim.exists()) {
            if (File(dcim, "camera").exists()) {
                result = "camera"
            } else if (File(dcim, "Camera").exists()) {
                result = "Camera"
            }
        }
        return result
    }
}
