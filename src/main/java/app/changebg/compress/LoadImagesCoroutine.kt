/*
 * Loads the gallery, posts the flat list, and on the first run registers a media observer whose
 * every change launches a fresh load in the model's scope; since the model then holds the
 * observer, reloads never register another.
 */
package app.changebg.compress

import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import app.base.di.AppComponentHolder
import kotlinx.coroutines.launch

class LoadImagesCoroutine(private val viewModel: GalleryViewModel) {

    suspend operator fun invoke() {
        val images = viewModel.queryImages()
        viewModel.imagesLiveData.postValue(images)
        if (viewModel.mediaObserver == null) {
            val contentResolver = AppComponentHolder.baseAppComponent.context.contentResolver
            val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // The no-argument Handler binds to the calling thread's Looper, so the first invoke
            // must run on a Looper thread, where onChange calls then arrive.
            val observer =
                    MediaChangeObserver(
                            { _ ->
                                viewModel.viewModelScope.launch {
                                    LoadImagesCoroutine(viewModel).invoke()
                                }
                            },
                            Handler()
                    )
            // Passing true also reports changes to URIs beneath the images collection.
            contentResolver.registerContentObserver(
                    contentUri,
                    true,
                    observer
            )
            viewModel.mediaObserver = observer
        }
    }
}
