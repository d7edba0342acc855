package app.junk.stats

import android.net.Uri

/**
 * One SAF directory that matched a junk rule: its document id, name, time, type and uri, and the
 * summed length of the files below it (added by SizeAccumulator).
 */
class SizeStats {
    var documentId: String? = null
    var displayName: String? = null
    var lastModified: Long = 0
    var mimeType: String? = null
    var uri: Uri? = null
    /**
     * Summed file lengths; stays 0 until SizeAccumulator adds any.
     */
    var totalSize: Long = 0
}
