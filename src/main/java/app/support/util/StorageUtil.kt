/*
 * Holds a second set of path helpers: public file or tree deletion with the same logic as
 * FileUtil's private version, an MD5 hex digest of a string, and the String-to-File conversion
 * that readText uses. On a directory, delete goes through deleteRecursively, which empties the
 * children depth-first before removing the directory and returns false at the first failure.
 */
package app.support.util

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object StorageUtil {

    /**
     * filePath.toFile() resolves to this object's own extension, so a null or empty path returns
     * false.
     */
    fun delete(filePath: String?) = delete(filePath.toFile())

    //删除文件，可以是文件或目录
    fun delete(file: File?): Boolean {
        if (file == null) {
            return false
        }
        if (file.isDirectory) {
            return deleteRecursively(file)
        }
        // An existing path that is neither a file nor a directory leaves s false.
        var s = !file.exists()//可以删除不存在的文件
        if (file.isFile) {
            s = file.delete()
        }
        return s
    }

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
     * 计算字符串MD5
     */
    fun md5(text: String): String {
        // Empty input is returned unhashed, and the original text is also returned whenever an
        // exception is caught.
        if (text.isEmpty()) {
            return text
        }
        try {
            val md5 = MessageDigest.getInstance("md5")
            // toByteArray encodes as UTF-8 before hashing.
            val bytes = text.toByteArray()
            val result = md5.digest(bytes)
            val sb = StringBuffer()
            for (b in result) {
                // Masking with 0xff turns a signed byte such as -1 into 255 ("ff"), and a single
                // digit gets a leading zero, so 10 becomes "0a"; the 16 digest bytes give 32 hex
                // characters.
                var h = Integer.toHexString(b.toInt() and 0xff)
                if (h.length == 1) {
                    h = "0$h"
                }
                sb.append(h)
            }
            return sb.toString()
        } catch (ex: FileNotFoundException) {
            ex.printStackTrace()
        } catch (ex: NoSuchAlgorithmException) {
            ex.printStackTrace()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }

        return text
    }

    /**
     * Null and empty strings give null.
     */
    fun String?.toFile(): File? {
        return if (this != null && this.isNotEmpty()) File(this) else null
    }

}
