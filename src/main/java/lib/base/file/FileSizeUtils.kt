package lib.base.file

import java.io.File
import java.util.Locale

/** Sizes of files and folders on disk, and deleting them (the main screen's cache entry). */
object FileSizeUtils {

    /** Bytes in [file], counting a folder's files recursively; 0 for null or a missing file. */
    @JvmStatic
    fun getSize(file: File?): Long {
        if (file == null || !file.exists()) return 0L
        if (file.isFile) return file.length()
        // listFiles gives null for a folder that cannot be read; such a folder counts as 0 bytes.
        return file.listFiles()?.sumOf { getSize(it) } ?: 0L
    }

    /** Deletes [file], a folder with everything in it; true when nothing is left. */
    @JvmStatic
    fun delete(file: File?): Boolean {
        if (file == null || !file.exists()) return true
        // Returns false when any part of the tree could not be deleted; the parts already removed
        // stay removed.
        return file.deleteRecursively()
    }

    /** "0B", "512B", "1.5KB", "12.3MB", "1.2GB". */
    @JvmStatic
    fun formatSize(size: Long): String {
        // Negative sizes show as "0B".
        if (size < 1024) return "${size.coerceAtLeast(0)}B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = size / 1024.0
        var unit = 0
        // Stops at TB, so larger sizes show as many TB. For example, 1,572,864 bytes gives 1536
        // KB, then "1.5MB".
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        // Locale.US keeps the dot as the decimal separator.
        return String.format(Locale.US, "%.1f%s", value, units[unit])
    }
}
