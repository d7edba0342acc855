// Stands in for the make page's PAG exporter interface (part of the PAG → MP4 renderer the tree
// lacks): the replacement pictures go in, progress and a finish code (200 = done) come out.
package app.makepage.module.page.pag.export

import android.graphics.Bitmap

interface PagExporter {
    var bitmaps: Array<Bitmap>?

    fun setListener(listener: ExportListener?)

    /** Starts the export; the listener hears progress (0..100) and then onFinish once. */
    fun export()

    interface ExportListener {
        fun onProgress(progress: Int)

        fun onFinish(code: Int)
    }
}
