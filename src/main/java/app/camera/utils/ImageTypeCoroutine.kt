/*
 * Finds the format of an image file by passing the file's bytes to the header parsers and
 * byte-array pool registered in the app's Glide instance, then logs the result and returns it.
 */
package app.camera.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParserUtils
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

suspend fun checkImageType(
    context: Context,
    imageFile: File
) : ImageHeaderParser.ImageType {
    // 初始化 Glide
    val glide = Glide.get(context)

    // 获取 Registry
    val registry = glide.registry

    // 获取 ImageHeaderParsers
    val imageHeaderParsers = registry.imageHeaderParsers

    val stream: InputStream = FileInputStream(imageFile)

    // 获取 ArrayPool
    val arrayPool = Glide.get(context).arrayPool
    // 确定图像类型
    val type = ImageHeaderParserUtils.getType(imageHeaderParsers, stream, arrayPool)
    ImageUtils.logger.d("type: $type")
    return type
}
