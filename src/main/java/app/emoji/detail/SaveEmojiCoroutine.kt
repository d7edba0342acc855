/*
 * Copies the file into the gallery on the IO dispatcher, then hands the value returned by
 * saveImgFileToGallery to the callback in the caller's coroutine context.
 */
package app.emoji.detail

import android.content.Context
import app.camera.utils.saveImgFileToGallery
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.core.util.Consumer as ValueConsumer

internal class SaveEmojiCoroutine(private val context: Context, private val file: File, private val callback: ValueConsumer<Any?>) {
    suspend fun save() {
        val uri = withContext(Dispatchers.IO) {
            saveImgFileToGallery(context, file)
        }
        callback.accept(uri)
    }
}
