/*
 * Data holder for one junk item: its parent, junk and file type codes, name, description, sizes,
 * path, JunkGroup, priority and content Uri. toString prints the text fields, the type codes and
 * junkSize, but leaves out fileSize, group, priority and uri, so log output never shows those
 * values.
 */
package app.junk.model

import android.net.Uri
import app.core.scan.group.JunkGroup

data class JunkFile(
    var parent: String = "",
    var junkType : Int = 0,
    var fileType: Int = 0,
    var name: String = "",
    var description: String = "",
    var fileSize: Long = 0,
    var junkSize: Long = 0,
    var path: String = "",
    var group: JunkGroup? = null,

    var priority: Int = -1,

    /**
     * junk content uri
     */
    var uri: Uri? = null,
) {
    override fun toString(): String {
        return buildString {
            append("\n parent:").append(parent)
            append("\n junkType:").append(junkType)
            append("\n fileType:").append(fileType)
            append("\n name:").append(name)
            append("\n description:").append(description)
            append("\n junkSize:").append(junkSize)
            append("\n path:").append(path)
        }
    }
}
