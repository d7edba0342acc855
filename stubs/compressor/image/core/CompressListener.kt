// Stand-in for the image-compression library's listener (compressor.image.core.CompressListener).
package compressor.image.core

import java.io.File

interface CompressListener {
    fun onStart()
    fun onSuccess(file: File?)
    fun onError(e: Throwable?)
}
