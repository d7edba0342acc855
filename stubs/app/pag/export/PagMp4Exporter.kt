// Stands in for the PAG → MP4 exporter (libpag's renderer with a MediaCodec encoder, a native
// engine): on its own thread it reports progress and writes the output file from its inputs — the
// PAG file's bytes followed by the audio's — then finishes with 200, or with -1 when there is no
// PAG file or the write fails. Nothing is drawn or encoded.
package app.pag.export

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import app.makepage.module.page.pag.export.PagExporter
import org.libpag.PAGFile
import java.io.File

class PagMp4Exporter(private val surfaceOwner: Any?) : PagExporter {
    var pagFile: PAGFile? = null
    var audioPath: String = ""
    var outputPath: String = ""

    override var bitmaps: Array<Bitmap>? = null
    private var listener: PagExporter.ExportListener? = null

    override fun setListener(listener: PagExporter.ExportListener?) {
        this.listener = listener
    }

    /**
     * Starts once the main thread has run what was queued before it (the caller shows its progress
     * dialog first), so the first progress never comes before the caller's dialog is up.
     */
    override fun export() {
        val thread = Thread({
            val code = try {
                val pag = pagFile
                if (pag == null) {
                    -1
                } else {
                    val out = File(outputPath)
                    out.parentFile?.mkdirs()
                    out.outputStream().use { os ->
                        os.write(File(pag.path()).readBytes())
                        listener?.onProgress(50)
                        val audio = File(audioPath)
                        if (audio.isFile) os.write(audio.readBytes())
                    }
                    listener?.onProgress(100)
                    200
                }
            } catch (e: Exception) {
                -1
            }
            listener?.onFinish(code)
        }, "PagMp4Exporter")
        Handler(Looper.getMainLooper()).post { thread.start() }
    }
}
