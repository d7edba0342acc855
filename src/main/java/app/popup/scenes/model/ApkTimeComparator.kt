/*
 * Orders package details by size, largest first; a null entry throws.
 */
package app.popup.scenes.model

import app.scenes.popup.ScenesApkDetail

class ApkTimeComparator : Comparator<ScenesApkDetail> {
    override fun compare(o1: ScenesApkDetail?, o2: ScenesApkDetail?): Int {
        return compareValues(o2!!.size, o1!!.size)
    }
}
