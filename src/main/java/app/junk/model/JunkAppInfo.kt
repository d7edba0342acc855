/*
 * Data holder for one app's junk: its name, package, icon, total junk size, category, JunkFile
 * list and priority. toString prints type, names and size, but gives only the size of junks and
 * leaves out icon, category and priority.
 */
package app.junk.model

import android.graphics.drawable.Drawable

data class JunkAppInfo(
    var type: Int? = 1,
    var appName: String = "",
    var packageName: String = "",
    var icon: Drawable? = null,
    var junkSize: Long = 0,
    var category: JunkCategory? = null,
    var junks: List<JunkFile>? = null,
    var priority: Int = -1,
) {
    override fun toString(): String {
        return buildString {
            append("\n type:").append(type)
            append("\n appName:").append(appName)
            append("\n packageName:").append(packageName)
            append("\n junkSize:").append(junkSize)
            // A missing list prints as "null", so it is told apart from an empty list, which
            // prints 0.
            append("\n junks:").append(junks?.size)
        }
    }
}
