// Stand-in for the image-compression library's sources: a path, a File or a content Uri.
package compressor.image.core

import android.net.Uri
import compressor.image.core.builder.Compressor
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

abstract class Loader(val compressor: Compressor) {
    abstract fun open(): InputStream?
}

class FileLoader(compressor: Compressor, val file: File) : Loader(compressor) {
    override fun open(): InputStream = FileInputStream(file)
}

class UriLoader(compressor: Compressor, val uri: Uri) : Loader(compressor) {
    override fun open(): InputStream? = compressor.context.contentResolver.openInputStream(uri)
}
