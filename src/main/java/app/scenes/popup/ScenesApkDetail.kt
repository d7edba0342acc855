/*
 * Bundles display and file details for one package entry, and all seven properties, including the
 * icon, take part in equality and hashing.
 */
package app.scenes.popup

import android.graphics.drawable.Drawable

class ScenesApkDetail(
    val name: String,
    val pkgName: String,
    val path: String,
    val date: Long,
    val icon: Drawable?,
    val size: Long,
    val sizeText: String
) {
    override fun equals(other: Any?): Boolean {
        // icon takes part here, so two entries with equal text and numbers but separately loaded
        // icons can compare unequal. size and sizeText are also checked independently of each
        // other.
        return this === other || other is ScenesApkDetail && name == other.name && pkgName == other.pkgName && path == other.path && date == other.date && icon == other.icon && size == other.size && sizeText == other.sizeText
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (pkgName?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + date.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        // Long.hashCode folds the two 32-bit halves with xor, so a size of 4294967297 hashes to 1
        // xor 1 = 0.
        result = 31 * result + size.hashCode()
        result = 31 * result + (sizeText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ScenesApkDetail(" +
                "name=" + name +
                ", pkgName=" + pkgName +
                ", path=" + path +
                ", date=" + date +
                ", icon=" + icon +
                ", size=" + size +
                ", sizeText=" + sizeText +
                ")"
    }
}
