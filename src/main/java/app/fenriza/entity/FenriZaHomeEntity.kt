/*
 * Immutable value pairing a face type with a drawable resource, title and subtitle; toString lists
 * all four fields.
 */
package app.fenriza.entity

import androidx.annotation.DrawableRes
import com.mc.cpyr.lib_camera.FaceType

/**
 * 功能：魔法相机首页模板
 */
data class FenriZaHomeEntity(
    val type: FaceType,
    @DrawableRes
    val imgRes: Int,
    val title: String,
    val subTitle: String
) {
    override fun toString(): String {
        return "FenriZaHomeEntity(type=$type, imgRes=$imgRes, title=$title, subTitle=$subTitle)"
    }
}
