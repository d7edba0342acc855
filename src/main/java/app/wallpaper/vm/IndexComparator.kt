/*
 * Orders images ascending by typeSort converted to Int; a null typeSort throws.
 */
package app.wallpaper.vm

import app.network.api.WallpaperImgArr
import java.util.Comparator

class IndexComparator<T : WallpaperImgArr> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val t1 = o1.typeSort!!.toInt()
        val t2 = o2.typeSort!!.toInt()
        return t1.compareTo(t2)
    }

}
