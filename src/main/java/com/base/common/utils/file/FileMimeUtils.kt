package com.base.common.utils.file

import android.webkit.MimeTypeMap
import java.io.File

/**
 * Mime type of a file, from its extension; null when the extension is unknown.
 */
object FileMimeUtils {
    @JvmStatic
    fun getMimeType(file: File): String? {
        // "photo.JPG" looks up "jpg"; a file with no dot returns null unasked.
        val ext = file.extension.lowercase()
        if (ext.isEmpty()) return null
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
    }
}
