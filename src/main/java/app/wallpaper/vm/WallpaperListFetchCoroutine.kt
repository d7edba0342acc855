package app.wallpaper.vm

import app.wallpaper.net.repository.ImageNetDataRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The wallpaper list fetch run again by the feed's refresh button: the same request the view model
 * makes on creation, its result posted to both holders. [completion] is the continuation slot of
 * the caller's form, unused.
 */
class WallpaperListFetchCoroutine(
    private val viewModel: WallpaperViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each run builds a new repository. One result goes to both holders, so the feed and the
        // detail view match.
        ImageNetDataRepository().getWallpaperDataFromNet().let {
            // postValue because this may run off the main thread. Only the last posted value
            // reaches observers.
            viewModel.wallpaperLiveData.postValue(it)
            viewModel.detailLiveData.postValue(it)
        }
    }
}
