/*
 * Compresses a batch of images given as paths, files or URIs into a cache directory under the
 * app's storage, then turns each compressed file into a size-limited, rotated bitmap plus a Base64
 * string. compress() registers one loader per source, prepares the target directory and starts the
 * compressor with a listener. That listener publishes progress through the emitter and appends one
 * PhotoData per successful file to the shared results list. Emissions are posted to the main
 * dispatcher via GlobalScope.
 */
package app.camera.utils

import android.content.Context
import android.net.Uri
import android.os.Environment
import app.model2.PhotoData
import app.base.di.AppComponentHolder
import app.common.resource.Resource
import app.log.VLog
import compressor.image.core.CompressListener
import compressor.image.core.FileLoader
import compressor.image.core.UriLoader
import compressor.image.core.builder.Compressor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import core.lifecycle.BindingObservable as ObservableValue
import java.io.File
import java.lang.IllegalArgumentException

class CameraCompressTask(val context: Context,
                         val sources: ArrayList<*>,
                         val maxWidth: Int, val maxHeight: Int,
                         val results: ArrayList<PhotoData>,
                         val emitter: ObservableValue<Resource<ArrayList<PhotoData>>>) {

    /**
     * Each source must be a String, File or Uri; any other element throws IllegalArgumentException
     * inside the loop, before execute() runs.
     */
    fun compress() {
        val compress = Compressor(context)
        sources.forEach {
            when (it) {
                is String -> compress.addPath(it)
                is File -> compress.loaders.add(FileLoader(compress, it))
                is Uri -> compress.loaders.add(UriLoader(compress, it))
                else -> throw IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap")
            }
        }
        var path: String
        // Use internal storage when external storage is not mounted and can be removed
        if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState() && Environment.isExternalStorageRemovable()) {
            val cacheDir = AppComponentHolder.baseAppComponent.appContext().filesDir
            path = cacheDir.absolutePath + "imgCache"
        } else {
            path = AppComponentHolder.baseAppComponent.appContext().getExternalFilesDir("")?.absolutePath + "imgCache"
        }
        // The directory is created up front so the compressor has an existing target to write
        // into.
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        compress.setTargetDir(path)
                .setThreshold(100)
                .setListener(object : CompressListener {
                    // Announces the start by emitting InProgress with the current contents of
                    // results.
                    override fun onStart() {
                        GlobalScope.launch (Dispatchers.Main) {
                            VLog.scoped("magic:cam").info("start compress img file")
                            emitter.emit(Resource.InProgress(results))
                        }
                    }

                    override fun onSuccess(file: File?) {
                        VLog.scoped("magic:cam").info("compress img file suc -> path: ${file?.path} & size: ${file?.length()}")
                        // The decoded bitmap is limited by the task's maxWidth and maxHeight,
                        // which are qualified with the outer class so the listener doesn't resolve
                        // them elsewhere.
                        val originalBitmap = ImageUtils.loadRotatedBitmap(file, this@CameraCompressTask.maxWidth, this@CameraCompressTask.maxHeight)
                        val base64 = ImageUtils.bitmapToBase64(originalBitmap)
                        results.add(PhotoData(file?.path, originalBitmap, base64, System.currentTimeMillis().toString()))
                        // Loaded is emitted only when the result count equals the source count.
                        // For example, with three sources it fires on the third success.
                        if (results.size == sources.size) {
                            GlobalScope.launch (Dispatchers.Main) {
                                emitter.emit(Resource.Loaded(results))
                            }
                        }
                    }

                    // A failure emits ResourceError carrying whatever results have gathered so
                    // far, so earlier successes still reach observers.
                    override fun onError(e: Throwable?) {
                        GlobalScope.launch (Dispatchers.Main) {
                            VLog.scoped("magic:cam").info("compress img file fail -> ${e?.message}")
                            emitter.emit(Resource.ResourceError("fail", results))
                        }
                    }
                }).execute()
    }
}
