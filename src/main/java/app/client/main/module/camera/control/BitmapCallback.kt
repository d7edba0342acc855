/*
 * Callback interface that receives a Bitmap through onBitmap.
 */
package app.client.main.module.camera.control

import android.graphics.Bitmap

interface BitmapCallback {
    fun onBitmap(bitmap : Bitmap)
}
