/*
 * Computes lowercase hex MD5 digests, copies streams and extracts zip archives. md5 reads the file
 * in 8 KB chunks and formats the digest with bytesToHex. unzip hands off to unzipToDirectory,
 * which checks that the archive exists and prepares the target via ensureDirectory. It then picks
 * a charset for entry names and writes each kept entry through writeTo.
 */
package app.camera.utils

import android.os.Build
import ad.log.Logger
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.zip.ZipFile

object FileUtils {
    private val LOG = Logger.getLogger("ZipExt")
    val logger get() = LOG
    /**
     * Digit tables indexed by a 4-bit value 0..15; bytesToHex picks one by its uppercase flag.
     */
    private val HEX_UPPER = charArrayOf(
        '0',
        '1',
        '2',
        '3',
        '4',
        '5',
        '6',
        '7',
        '8',
        '9',
        'A',
        'B',
        'C',
        'D',
        'E',
        'F'
    )
    private val HEX_LOWER =
        charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

    /**
     * Converts an array of bytes into a string representation.
     *
     * @param   bytes       Array of bytes to be converted.
     * @param   uppercase   Flag to use upper case letters for output of hash
     * (default is lower case).
     */
    fun bytesToHex(bytes: ByteArray, uppercase: Boolean = false): String {
        val result = StringBuilder(2 * bytes.size)
        val hex: CharArray = if (uppercase) HEX_UPPER else HEX_LOWER

        for (byte_i in bytes) {           // for each signed byte in bytes
            // toInt() sign-extends, so the mask is needed: byte 0xAB is -85, i.e. 0xFFFFFFAB; shr
            // 4 gives 0xFFFFFFFA, masked to 10 → 'a'; the low nibble 0xB gives 'b', making "ab".
            result.append(hex[byte_i.toInt() shr 4 and 0x0F])    // append high 4 bits
            result.append(hex[byte_i.toInt() and 0x0F])          // append low 4 bits
        }
        return result.toString()
    }

    /**
     * compute MD5
     * @param file file
     */
    fun md5(file: File): String {
        // A directory yields an empty string instead of a digest; a missing file makes
        // FileInputStream throw FileNotFoundException.
        if (file.isDirectory) {
            LOG.debug("can't check md5 for directory")
            return ""
        }
        FileInputStream(file).use {
            val md = MessageDigest.getInstance("MD5")
            val buffer = ByteArray(8192)

            var bytesRead = 0
            // Each chunk is fed with its actual length, so a short final read is hashed correctly.
            while (bytesRead != -1) {
                bytesRead = it.read(buffer)
                if (bytesRead != -1) {
                    md.update(buffer, 0, bytesRead)
                }
            }
            val result = md.digest()
            val md5 = bytesToHex(result)
            LOG.debug("md5 : $md5")
            return md5
        }
    }



    /**
     * 解压 [unzipTo] 到 [file]
     */
    fun unzip(unzipTo: File, file: File) {
        // Here unzipTo is the archive and file the destination; a missing archive is only logged,
        // and nothing is thrown.
        if (!unzipTo.exists()) {
            LOG.debug("File not exist, absolutePath : " + unzipTo.absolutePath)
            return
        }
        unzipToDirectory(unzipTo, file.absolutePath)
    }

    fun writeTo(input: InputStream, out: OutputStream) {
        // Both streams are closed when copying ends, on success or exception, so callers must not
        // reuse them.
        input.use {
            out.use {
                val buffer = ByteArray(8192)
                var size: Int

                // Copies in 8 KB chunks until read returns a non-positive count, which at end of
                // stream is -1.
                while (true) {
                    size = input.read(buffer)
                    if (size > 0) {
                        out.write(buffer, 0, size)
                    } else {
                        break
                    }
                }
            }
        }
    }

    //region 解压

    fun ensureDirectory(filePath: String) {
        val f = File(filePath)
        // An existing directory is accepted as is; a regular file at the path throws
        // IllegalArgumentException, and a failed mkdirs throws RuntimeException.
        if (f.isFile) {
            throw IllegalArgumentException("target directory can't be file")
        }

        if (!f.exists()) {
            val result = f.mkdirs()
            if (!result) {
                throw RuntimeException("failed to create directory")
            }
        }


    }

    fun unzipToDirectory(unzipTo: File, extractPath: String) {
        if (!unzipTo.exists()) {
            LOG.debug("File not exist, absolutePath : " + unzipTo.absolutePath)
            return
        }
        ensureDirectory(extractPath)
        val zip: ZipFile
        // ZipFile's charset constructor is only used on API 24 and above; older versions decode
        // entry names with ZipFile's default charset.
        if (Build.VERSION.SDK_INT >= 24) {

            // Any exception from detection falls back to decoding names as GBK.
            val encode = try {
                EncodingDetector.detect(unzipTo.absolutePath, true)
            } catch (e: Exception) {
                e.printStackTrace()
                "GBK"
            }
            LOG.debug("zip_encode, encode = $encode")
            zip = ZipFile(unzipTo,  Charset.forName(encode))

        } else {
            zip = ZipFile(unzipTo)
        }

        // 解压到新文件
        ensureDirectory(extractPath)
        // use closes the archive after the loop, including when an exception other than
        // FileNotFoundException ends extraction early.
        zip.use {

            val entries = zip.entries()
            entries.iterator().forEach { entry ->

                val entryFile = File(extractPath + File.separator + entry.name)

                try {
                    // __MACOSX
                    if (entry.name.startsWith("__MACOSX/") || entry.name.startsWith("DS_Store")) {
                        return@forEach
                    }
                    // skip entries whose path would leave the target directory
                    if (!entryFile.canonicalPath.startsWith(File(extractPath).canonicalPath + File.separator)) {
                        // E.g. with extractPath /data/out, entry "../x.txt" resolves to
                        // /data/x.txt and is skipped; the appended separator also stops
                        // /data/outside from matching the /data/out prefix.
                        return@forEach
                    }
                    if (entry.isDirectory) {
                        LOG.debug("entry : create directory : " + entry.name)
                        // 创建空目录
                        entryFile.mkdirs()
                    } else {
                        // 有该路径，先删除
                        if (entryFile.exists()) {
                            entryFile.delete()
                        }
                        LOG.debug("entry : create file : " + entry.name)
                        // Parent folders are created here. A file that still cannot be opened
                        // fails with FileNotFoundException and is skipped. Any other exception
                        // ends the whole extraction.
                        entryFile.parentFile?.mkdirs()
                        val inputStream = zip.getInputStream(entry)
                        val out = FileOutputStream(entryFile)
                        writeTo(inputStream, out)

                    }
                } catch (e: FileNotFoundException) {
                    LOG.debug("FileNotFoundException: entry : " + entry.name)
                    e.printStackTrace()
                }
            }
        }
    }

    //endregion
}
