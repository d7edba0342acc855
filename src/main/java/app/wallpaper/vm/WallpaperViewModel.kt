package app.wallpaper.vm

import app.base.ui.BaseViewModel
import app.network.api.WallpaperArrResult
import app.wallpaper.net.repository.ImageNetDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o00000oO.oO000oO0.o0OOO0Oo

class WallpaperViewModel : BaseViewModel() {

    private val wallpaperApi: ImageNetDataRepository by lazy { ImageNetDataRepository() }

    //原始壁纸数据
    val wallpaperLiveData = o0OOO0Oo<WallpaperArrResult>()

    val detailLiveData = o0OOO0Oo<WallpaperArrResult>()
    val urlListLiveData = o0OOO0Oo<List<String>>()


    init {
        // The fetch starts off the main thread as soon as the view model is created, and both
        // holders get the same result.
        launch(Dispatchers.IO) {
            wallpaperApi.getWallpaperDataFromNet().let {
                wallpaperLiveData.oOOO0OOO(it)
                detailLiveData.oOOO0OOO(it)
            }
        }
    }

}
