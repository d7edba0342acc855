/*
 * Base for scan listeners that turns a matched junk database entity into a JunkFile. Subclasses
 * must supply onScanResults, and the two atomic flags can be shared across threads.
 */
package app.junk.store

import android.net.Uri
import app.junk.core.db.entity.JunkDbEntity
import app.junk.model.JunkFile
import java.util.concurrent.atomic.AtomicBoolean

abstract class ScanResultFactory : ScanListener {

    @JvmField
    val enabled = AtomicBoolean(true)
    @JvmField
    val cancelled = AtomicBoolean(false)

    /**
     * Создаёт JunkFile для найденного пути записи.
     */
    fun buildScanItem(
        key: String,
        entity: JunkDbEntity,
        validPath: String,
        junkSize: Long,
        priority: Int,
        uri: Uri?
    ): JunkFile {
        // A null junkType or fileType becomes 0 and a null desc becomes empty, while pageName is
        // empty and junkCount is 0 on every call.
        return JunkFile(
            key,                            // junkName (internal key)
            entity.junkType ?: 0,          // junkType
            entity.fileType ?: 0,          // junkFileType
            "",                            // pageName
            entity.desc ?: "",             // desc
            0,                     // junkCount
            junkSize,                      // junkSize
            validPath,                     // realPath
            priority = priority,
            uri = uri                            // uri
        )
    }
}
