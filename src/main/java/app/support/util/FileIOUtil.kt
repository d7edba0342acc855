/*
 * Reads and writes whole text files by path, logging each call through ApiLogger. readText first
 * checks that the path exists, and on API 29+ falls back to probing it as a content URI. It then
 * loads every byte and decodes it as UTF-8. writeText creates any missing parent folders and the
 * file, then overwrites it. Both report failure as null or false and print the exception rather
 * than throw it.
 */
package app.support.util

import android.content.Context
import android.net.Uri
import android.os.Build
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset

private const val TAG = "FileIOUtil"

/**
 * Extension entry point that uses the application context from AppContext; it returns null for an
 * empty path, a missing file or a read error.
 */
fun String.readText(): String? = readText(this, AppContext.getContext())

private fun readText(path: String, context: Context): String? {
    ApiLogger.info(TAG, "read: path:$path")
    if (path.isEmpty()) {
        ApiLogger.debug(TAG, "read: path is null")
        return null
    }
    val file = File(path)
    var exist = file.exists()
    if (!exist) {
        val absPath = file.absolutePath
        val ioFile = with(StorageUtil) { absPath.toFile() }
        // The path counts as present if StorageUtil yields a File that exists, or, on API 29+, if
        // the content resolver opens the path as a read-only descriptor; that descriptor is closed
        // at once and only its non-null result matters.
        exist = ioFile != null && (ioFile.exists() || (Build.VERSION.SDK_INT >= 29) &&
            try {
                context.contentResolver.openAssetFileDescriptor(Uri.parse(absPath), "r")
                    //解决兼容性，android 10 无法访问/storage/0/emulate 访问到 sdcard卡
                    ?.apply {
                        try {
                            close()
                        } catch (e: IOException) {
                        }
                    } != null
            } catch (e: FileNotFoundException) {
                false
            })
    }
    if (!exist) {
        ApiLogger.debug(TAG, "read: path not exists")
        return null
    }
    var fis: FileInputStream? = null
    try {
        fis = FileInputStream(file)
        // The buffer length comes from available(), and one read call fills it; a 12-byte file
        // gives a 12-byte array that is decoded as UTF-8.
        val size = fis.available()
        val buffer = ByteArray(size)
        fis.read(buffer)
        return String(buffer, Charset.forName("UTF-8"))
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        try {
            fis?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return null
}

fun writeText(path: String, text: String): Boolean {
    ApiLogger.info(TAG, "write: path:$path")
    if (path.isEmpty()) {
        ApiLogger.debug(TAG, "write: path is null")
        return false
    }
    val file = File(path)
    if (!file.exists()) {
        // The result of mkdirs is not checked; if the folder is still missing, createNewFile
        // throws an IOException and the method returns false.
        file.parentFile?.mkdirs() //先创建目录
        try {
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
    }
    var fos: FileOutputStream? = null
    try {
        // append=false truncates any earlier content, and toByteArray encodes as UTF-8, the same
        // charset readText decodes with.
        fos = FileOutputStream(file, false)
        fos.write(text.toByteArray())
        return true
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        try {
            fos?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return false
}
