package app.photo.fragment

import androidx.annotation.DrawableRes
import app.base.ui.BaseViewModel
import app.photo.adapter.ListPhotoItem
import core.lifecycle.BindingObservable
import java.io.File

/**
 * The model pictures tab's data: the bundled sample photos, copied to files so each one opens by
 * path like a gallery photo.
 */
class ModelPictureViewModel : BaseViewModel() {
    val images = BindingObservable<MutableList<ListPhotoItem>>()

    /**
     * Writes the drawable's bytes to [file]; a file already there is kept.
     */
    fun copyImage(file: File, @DrawableRes res: Int) {
        // An empty file, such as one left by a copy that failed partway, is written again.
        if (file.exists() && file.length() > 0) return
        // Both streams are closed even when the copy throws.
        context.resources.openRawResource(res).use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
    }
}
