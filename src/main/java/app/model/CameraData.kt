/*
 * Holds an image's optional path, bitmap and base64 forms together with its FaceType.
 */
package app.model

import android.graphics.Bitmap
import com.mc.cpyr.lib_camera.FaceType

data class CameraData(
    val path: String?,
    val bitmap: Bitmap?,
    val base64: String?,
    val type: FaceType
)
