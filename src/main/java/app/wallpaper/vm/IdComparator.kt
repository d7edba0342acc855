/*
 * Orders images ascending by imgSort converted to Int; a null imgSort throws.
 */
package app.wallpaper.vm

import app.network.api.WallpaperImgArr
import java.util.Comparator

class IdComparator<T : WallpaperImgArr> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val t1 = o1.imgSort!!.toInt()
        val t2 = o2.imgSort!!.toInt()
        return t1.compareTo(t2)
    }

}
