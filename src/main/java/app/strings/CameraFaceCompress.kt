/*
 * Compresses a camera image with Luban into an app folder named fenriZa, then rotates and
 * optionally mirrors the compressed file, re-encodes it as JPEG and Base64, and publishes a
 * CameraData through FaceTypeManager.resultHolder. compress() only configures and starts the
 * builder; the listener callbacks run afterwards. onStart and onError set the holder to null, so
 * it stays null while work runs or after a failure, and only onSuccess posts Resource.Loaded.
 */
package app.strings

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import android.util.Base64
import app.common.resource.Resource
import app.base.di.AppComponentHolder
import app.log.VLog
import app.model.CameraData
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class CameraFaceCompress(
    private val appContext: Context,
    private val imagePath: String,
    private val rotation: Int,
    private val mirror: Int,
){
    /**
     * @param imagePath image path, required parameter
     * @param appContext application context, required parameter
     * @param rotation 相机图像旋转角度
     * @param mirror 水平镜像标记，为 0 时水平翻转
     */
    fun compress() {
        val build = Luban.with(appContext)
        build.load(imagePath)

        val state = Environment.getExternalStorageState()
        // 外部存储不可用时使用应用内部目录
        val cachePath = if (!Environment.MEDIA_MOUNTED.equals(state) && Environment.isExternalStorageRemovable()) {
            "${AppComponentHolder.baseAppComponent.context.filesDir.absolutePath}/fenriZa"
        } else {
            "${AppComponentHolder.baseAppComponent.context.getExternalFilesDir("")?.absolutePath}/fenriZa"
        }
        val cacheFile = File(cachePath)
        if (!cacheFile.exists()) {
            cacheFile.mkdirs()
        }

        build.setTargetDir(cachePath)
        // Sets the size threshold, in KB, below which Luban leaves the image uncompressed.
        build.ignoreBy(100)
        build.setCompressListener(object : OnCompressListener {
            override fun onSuccess(file: File?) {
                val logger = VLog.scoped("magic:cam")
                logger.log("compress img file suc -> path: ${file?.path} & size: ${file?.length()}")
                val selectedBmp = file.takeIf { it?.exists() == true }?.let {
                    val matrix = Matrix()
                    // Post-concatenation means the mirror below is applied after this rotation;
                    // for rotation 90 the image is turned by -90 degrees and then flipped.
                    matrix.postRotate(-rotation.toFloat()) // 先旋转
                    if (mirror == 0) {
                        matrix.postScale(-1f, 1f) // 再镜像
                    }
                    val bitmap = BitmapFactory.decodeFile(it.path)
                    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                }
                // When the file is missing, the bitmap is null, nothing is written, and the Base64
                // string encodes zero bytes.
                val bArray = ByteArrayOutputStream().use { stream ->
                    selectedBmp?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    stream.flush()
                    Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
                }
                val cameraData = CameraData(file?.path, selectedBmp, bArray, FaceTypeManager.type)
                // The holder is written only from the main dispatcher, here and in both callbacks
                // below.
                GlobalScope.launch(Dispatchers.Main) {
                    FaceTypeManager.resultHolder.setValue(
                        Resource.Loaded(cameraData)
                    )
                }
            }

            override fun onError(e: Throwable?) {
                GlobalScope.launch(Dispatchers.Main) {
                    FaceTypeManager.resultHolder.setValue(null)
                    val logger = VLog.scoped("magic:cam")
                    logger.log("compress img file fail -> ${e?.message}")
                }
            }

            override fun onStart() {
                GlobalScope.launch(Dispatchers.Main) {
                    FaceTypeManager.resultHolder.setValue(null)
                    val logger = VLog.scoped("magic:cam")
                    logger.log("start compress img file")
                }
            }
        })
        // Starts the compression; the listener callbacks fire later, not before compress()
        // returns.
        build.launch()
    }
}
