/*
 * Holds a face type, drawable resource, title, JSON path and image folder; the mutable isSelected
 * flag is a constructor property, so flipping it changes equals and hashCode.
 */
package app.fenriza.entity

import androidx.annotation.DrawableRes
import com.mc.cpyr.lib_camera.FaceType

/**
 * 功能：魔法相机首页模板
 */
data class FenriZaGPHomeEntity(
    val type: FaceType,
    @DrawableRes
    val imgRes: Int,
    val title: String,
    val jsonPath: String,
    val imgFolder:String,
    var isSelected: Boolean = false
) {
    override fun toString(): String {
        return "FenriZaGPHomeEntity(type=$type, imgRes=$imgRes, title=$title, jsonPath=$jsonPath, imgFolder=$imgFolder, isSelected=$isSelected)"
    }
}
