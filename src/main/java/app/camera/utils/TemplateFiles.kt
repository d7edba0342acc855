/*
 * Builds file locations for video templates under the app's external files directory: one unpack
 * directory per template, a zip path per template and a PNG cache for bitmaps, plus a fusion
 * folder in the external cache. Template paths join fixed folder names with a template's tempId.
 * findConfigDirPath searches the unpack directory recursively with ConfigJsonFilter to find the
 * folder that holds config.json. The object's init reads the context from AppComponentHolder, so
 * that holder must be set up before this object is first used.
 */
package app.camera.utils

import android.content.Context
import android.graphics.Bitmap
import android.webkit.MimeTypeMap
import app.base.di.AppComponentHolder
import app.model2.VideoTemplate
import java.io.File
import java.io.FileFilter
import java.io.FileOutputStream
import java.io.IOException

object TemplateFiles {

    private const val TEMPLATE_DIR = "template"
    private const val TEMPLATE_ZIP_DIR = "zipFiles"
    private const val TEMPLATE_IMG_CACHE = "imgCache"
    private const val CONFIG_JSON = "config.json"

    // 外部缓存中的 fusion 目录, 不存在时创建
    fun getFusionDir(context: Context): File {
        val fusionDir: File = File(
                "${context.externalCacheDir?.absolutePath}${File.separator}fusion"
        )
        if (!fusionDir.exists()) fusionDir.mkdirs()
        return fusionDir
    }

    init {
        // 读取 baseAppComponent 的外部缓存目录, 未初始化时抛出异常
        AppComponentHolder.baseAppComponent.context().externalCacheDir?.absolutePath
    }

    // 根据文件扩展名获取 MIME 类型
    @JvmStatic
    fun getMimeType(path: String): String? {
        val index = path.lastIndexOf(".")
        // The extension is the text after the last dot, so "a/b.png" gives "png"; a path with no
        // dot gives an empty extension.
        val extension = if (index >= 0) path.substring(index + 1) else ""
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }

    // 列出目录中符合过滤条件的文件, recursive 为 true 时同时查找子目录
    fun listFilesRecursive(file: File, filter: FileFilter, recursive: Boolean): List<File> {
        val list = ArrayList<File>()
        if (file.exists() && file.isDirectory) {
            val files = file.listFiles()
            if (files != null) {
                for (child in files) {
                    if (filter.accept(child)) list.add(child)
                    // A directory that passes the filter is both added to the list and searched,
                    // so results mix parent and descendant entries in depth-first order.
                    if (recursive && child.isDirectory) {
                        list.addAll(listFilesRecursive(child, filter, recursive))
                    }
                }
            }
        }
        return list
    }

    // 获取模板目录下的文件路径
    fun getTemplateFilePath(context: Context, childFileName: String): String {
        val templateDir = context.getExternalFilesDir(TEMPLATE_DIR)
        return File(templateDir, childFileName).path
    }

    // 获取模板父目录中的模板目录
    fun getTemplateDirPath(context: Context, bean: VideoTemplate): String {
        val tempId = bean.tempId
        // For tempId 12 this gives "<external files>/template/template12".
        return getTemplateFilePath(context, TEMPLATE_DIR + tempId)
    }

    // 获取模板的zip文件路径
    fun getZipFilePath(context: Context, bean: VideoTemplate): String {
        // For tempId 12 this gives "<external files>/template/zipFiles/template12.zip"; the zip
        // folder itself is not created here.
        return getTemplateFilePath(context, TEMPLATE_ZIP_DIR
        ) + File.separator + TEMPLATE_DIR + bean.tempId + ".zip"
    }

    // 获取配置文件父目录
    fun findConfigDirPath(context: Context, bean: VideoTemplate): String? {
        val path = getTemplateDirPath(context, bean)
        val fileList = listFilesRecursive(File(path), ConfigJsonFilter, true)
        // Only the first config.json in the listing order counts; null when the directory is
        // missing or holds none.
        return fileList.firstOrNull()?.parentFile?.absolutePath
    }

    // 保存位图到 imgCache
    fun saveBitmap(context: Context, img: Bitmap): String {
        val parentDir = File(context.getExternalFilesDir(TEMPLATE_DIR), TEMPLATE_IMG_CACHE)
        if (!parentDir.exists()) parentDir.mkdirs()

        // The file name comes from the current time in milliseconds, so two saves in the same
        // millisecond write to the same file.
        val filePath =
            File(parentDir, java.lang.String.valueOf(System.currentTimeMillis()) + ".png")
                .path

        val format = Bitmap.CompressFormat.PNG

        try {
            val file = File(filePath)
            if (!file.exists()) file.createNewFile()

            val fos = FileOutputStream(file)
            // PNG is lossless, so Android ignores the quality value of 100 for this format.
            img.compress(format, 100, fos)
            fos.close()
        } catch (e: IOException) {
            // The path is returned even when writing fails, so the file at that path may be
            // missing or incomplete.
            e.printStackTrace()
        }

        return filePath
    }

    object ConfigJsonFilter : FileFilter {
        /**
         * The match is on the exact, case-sensitive file name; the directory path is ignored.
         */
        override fun accept(file: File): Boolean = CONFIG_JSON == file.name
    }

}
