/*
 * Declares the callback that receives a captured Bitmap.
 */
package app.camera.render

import android.graphics.Bitmap

interface BitmapCallback {
    fun onBitmapCaptured(bitmap: Bitmap)
}
