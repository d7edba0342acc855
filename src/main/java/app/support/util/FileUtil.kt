/*
 * File-system helpers built on java.io.File: recursive directory size, String-to-File conversion,
 * deletion of a file or a whole tree, and external storage locations. delete sends directories to
 * deleteRecursively, which removes children depth-first and then the directory itself, and stops
 * at the first failure. externalStoragePath feeds the database path builder, which treats its
 * empty result as unmounted.
 */
package app.support.util

import android.os.Environment
import java.io.File

object FileUtil {

    /**
     * Returns 0 for a missing path or a plain file, so only directories are measured; nested sizes
     * add up, so a.txt of 10 bytes plus sub/b.txt of 5 bytes gives 15.
     */
    fun getSize(file: File): Long {
        if (!file.exists() || !file.isDirectory) {
            return 0
        }
        var fileSize: Long = 0
        val fileList = file.listFiles()
        if (fileList != null && fileList.isNotEmpty()) {
            for (f in fileList) {
                fileSize += if (f.isDirectory)
                    getSize(f)
                else
                    f.length()
            }
        }
        return fileSize
    }

    fun String?.toFile(): File? {
        // Null and empty strings both map to null, which makes delete return false for them.
        return if (this != null && length > 0) File(this) else null
    }

    /**
     * Public entry that takes a path string; the private overload below does the work.
     */
    fun delete(filePath: String?) = delete(filePath.toFile())

    //删除文件，可以是文件或目录
    private fun delete(file: File?): Boolean {
        if (file == null) {
            return false
        }
        if (file.isDirectory) {
            return deleteRecursively(file)
        }
        // If the path exists but is neither a regular file nor a directory, s stays false.
        var s = !file.exists()//可以删除不存在的文件
        if (file.isFile) {
            s = file.delete()//使用系统方案删除文件
        }
        return s
    }

    /**
     * Returns true for a missing directory and false for a non-directory; if it fails partway, the
     * children already removed stay gone and the rest remain.
     */
    private fun deleteRecursively(file: File): Boolean {
        if (!file.exists()) {
            return true
        }
        if (!file.isDirectory) {
            return false
        }
        val allFiles = file.listFiles()
        if (allFiles != null && allFiles.isNotEmpty()) {
            for (f in allFiles) {
                // Delete child files and subdirs
                if (f.isFile) {
                    if (!f.delete()) {
                        return false
                    }
                } else if (f.isDirectory) {
                    if (!deleteRecursively(f)) {
                        return false
                    }
                }
            }
        }
        // Delete parent dir finally
        return file.delete()
    }


    /**
     * 获取缓存路径
     */
    fun getCachePath(packageName: String) = "Android${File.separatorChar}data${File.separatorChar}$packageName${File.separatorChar}cache"


    /**
     * 外部存储根目录，未挂载时为空字符串
     */
    val externalStoragePath: String
        get() {
            val sdDir: File
            // Only the MEDIA_MOUNTED state counts; any other state, including a read-only mount,
            // yields the empty string.
            val sdCardExist = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
            return if (sdCardExist) {
                sdDir = Environment.getExternalStorageDirectory()//获取根目录
                sdDir.absolutePath
            } else {
                ""
            }
        }
}
