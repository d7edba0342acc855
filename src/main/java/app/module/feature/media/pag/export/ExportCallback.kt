/*
 * Defines how to replace images with bitmaps and run an export that reports progress and
 * completion to a listener as integers.
 */
package app.module.feature.media.pag.export

import android.graphics.Bitmap

interface ExportCallback {
    fun replaceImages(images: Array<Bitmap>)

    fun export(listener: ExportListener)

    interface ExportListener {
        fun onProgress(value: Int)
        fun onFinished(value: Int)
    }
}
