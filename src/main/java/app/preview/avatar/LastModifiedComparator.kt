/*
 * Orders files by last-modified time, oldest first; null arguments throw NullPointerException.
 */
package app.preview.avatar

import java.io.File

internal class LastModifiedComparator : Comparator<File> {
    override fun compare(o1: File?, o2: File?): Int {
        return compareValues(o1!!.lastModified(), o2!!.lastModified())
    }
}
