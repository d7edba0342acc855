// Stand-in for the image-compression library's builder: on a background thread, each source under
// the threshold (KB) is copied as is, larger ones are re-encoded as JPEG into the target dir.
package compressor.image.core.builder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import compressor.image.core.CompressListener
import compressor.image.core.FileLoader
import compressor.image.core.Loader
import java.io.File

class Compressor(val context: Context) {
    val loaders: MutableList<Loader> = ArrayList()
    private var targetDir: String? = null
    private var threshold = 100
    private var listener: CompressListener? = null

    fun addPath(path: String): Compressor = apply { loaders.add(FileLoader(this, File(path))) }
    fun setTargetDir(dir: String): Compressor = apply { targetDir = dir }
    fun setThreshold(kb: Int): Compressor = apply { threshold = kb }
    fun setListener(l: CompressListener): Compressor = apply { listener = l }

    fun execute() {
        Thread {
            for ((i, loader) in loaders.withIndex()) {
                listener?.onStart()
                try {
                    val bytes = loader.open()!!.use { it.readBytes() }
                    val dir = File(targetDir ?: context.cacheDir.absolutePath).apply { mkdirs() }
                    val out = File(dir, "${System.currentTimeMillis()}_$i.jpg")
                    if (bytes.size / 1024 <= threshold) {
                        out.writeBytes(bytes)
                    } else {
                        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                            ?: throw IllegalStateException("not an image")
                        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 60, it) }
                    }
                    listener?.onSuccess(out)
                } catch (e: Throwable) {
                    listener?.onError(e)
                }
            }
        }.start()
    }
}
