package app.camera.utils

import java.nio.charset.Charset
import java.util.zip.ZipFile

/** Tells which charset a zip's entry names are written in: UTF-8 when they all decode as such, else GBK. */
object EncodingDetector {
    fun detect(path: String, isZip: Boolean): String {
        if (!isZip) return Charsets.UTF_8.name()
        return try {
            // toList forces every entry name to be decoded; a malformed one throws
            // IllegalArgumentException. Other IO errors propagate.
            ZipFile(path, Charsets.UTF_8).use { zip -> zip.entries().toList() }
            Charsets.UTF_8.name()
        } catch (e: IllegalArgumentException) {
            // Any name that is not valid UTF-8 means GBK.
            Charset.forName("GBK").name()
        }
    }
}
