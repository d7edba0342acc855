/*
 * Compresses the photo at sourcePath with Luban into a fenriZa folder and publishes the outcome
 * through viewModel.compressedImage. Once Luban succeeds, the compressed file is rotated,
 * optionally mirrored and shrunk to at most 2000 px a side. It is then JPEG-encoded to base64 and
 * posted wrapped in CameraData as Resource.Loading. The start and error callbacks post null
 * instead. Each invoke() starts one asynchronous compression and returns at once.
 */
package app.changebg.compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import android.util.Base64

import com.mc.cpyr.lib_camera.FaceType

import java.io.ByteArrayOutputStream
import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import app.common.resource.Resource
import app.base.di.AppComponentHolder as AppComponentUtil
import app.log.VLog
import app.model.CameraData

import top.zibin.luban.OnCompressListener as CompressCallback
import top.zibin.luban.Luban

class CompressImageLambda(
	private val viewModel: ChangeBgEditStore,
	private val context: Context,
	private val sourcePath: String,
	private val rotation: Int,
	private val mirror: Int,
) {
	private val tag = "magic:cam"

	operator fun invoke() {
		var file: File?

		val compress = Luban.with(context)
		compress.load(sourcePath)
		// The storage state picks the output root: app external files when mounted or
		// non-removable, otherwise internal files.
		val state = Environment.getExternalStorageState()

		// Both branches end in a fenriZa folder. App external storage is used when it is
		// mounted or built in.
		val outputPath =
			if (Environment.MEDIA_MOUNTED == state || !Environment.isExternalStorageRemovable()) {
				AppComponentUtil.baseAppComponent.application.getExternalFilesDir("")?.absolutePath + "/fenriZa"
			} else {
				AppComponentUtil.baseAppComponent.application.filesDir.absolutePath + "/fenriZa"
			}
		file = File(outputPath)
		if (!file.exists()) {
			file.mkdirs()
		}
		compress.setTargetDir(outputPath)
		// Luban leaves source files under 100 KB uncompressed.
		compress.ignoreBy(100)
		compress.setCompressListener(object : CompressCallback {
			override fun onStart() {
				GlobalScope.launch(Dispatchers.Main) {
					viewModel.compressedImage.postValue(null)
					VLog.scoped(tag).info("start compress img file")
				}
			}

			override fun onSuccess(file: File?) {
				VLog.scoped(tag).info("compress img file suc -> path: ${file?.path} & size: ${file?.length()}")
				// 如果压缩成功
				val imgByRotate = if (file?.exists() == true) {
					// 使用拍摄路径获取 图片、使用矩阵对图片进行加工
					val matrix = Matrix()
					// Rotation is negated, so a rotation of 90 turns the image by -90 degrees;
					// mirror 0 then flips it horizontally.
					matrix.postRotate(-rotation.toFloat())
					if(mirror == 0){
						matrix.postScale(-1f,1f)
					}
					val bitmap = BitmapFactory.decodeFile(file.path)
					if (bitmap.width > 2000 || bitmap.height > 2000) {
						var newWidth = bitmap.width
						var newHeight = bitmap.height
						// Shrink by 20% steps until both sides fit within 2000 px
						while (newHeight > 2000 || newWidth > 2000) {
							newWidth = (newWidth * 0.8f).toInt()
							newHeight = (newHeight * 0.8f).toInt()
						}
						// 矩阵 处理图片
						matrix.preScale(newWidth.toFloat() / bitmap.width, newHeight.toFloat() / bitmap.height)
						Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
					} else {
						// 矩阵 处理图片
						Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
					}
				} else {
					null
				}
				VLog.scoped(tag).info("imgBitmap w = : ${imgByRotate?.width} & h =  ${imgByRotate?.height}")
				// 图片以 Byte形式 获取
				val byteArrayOutputStream = ByteArrayOutputStream().use { oos ->
					imgByRotate?.compress(Bitmap.CompressFormat.JPEG, 100, oos)
					oos.flush()
					Base64.encodeToString(oos.toByteArray(), Base64.DEFAULT)
				}
				val compressDataImg = CameraData(
					file?.path,
					imgByRotate,
					byteArrayOutputStream,
					FaceType.BACK_CHILDHOOD
				)
				// Success is posted as Resource.Loading carrying the data, not as a separate
				// success state.
				GlobalScope.launch(Dispatchers.Main) {
					viewModel.compressedImage.postValue(Resource.Loading(compressDataImg))
				}
			}

			// A failure posts null, the same value onStart posts, so only the log keeps the error
			// message.
			override fun onError(e: Throwable?) {
				GlobalScope.launch(Dispatchers.Main) {
					viewModel.compressedImage.postValue(null)
					VLog.scoped(tag).info("compress img file fail -> ${e?.message}")
				}
			}
		})
		compress.launch()
	}
}
