package app.base.lib.kit.util.log

import java.io.File
import java.io.FileFilter

/**
 * Picks the xlog appender's log files (*.xlog) out of its folder.
 */
object LogFileFilter : FileFilter {
    /**
     * Folders and other files are skipped; the suffix check is case-sensitive.
     */
    override fun accept(file: File): Boolean = file.isFile && file.name.endsWith(".xlog")
}
