/*
 * Loads wallpaper data once, in a coroutine on the IO dispatcher, as soon as the view model is
 * created. It posts the same result to two LiveData holders so each can be observed independently.
 */
package app.wallpaper.vm

import app.base.ui.BaseViewModel
import app.network.api.WallpaperArrResult
import app.wallpaper.net.repository.ImageNetDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class WallpaperViewModel : BaseViewModel() {

    /**
     * First created inside the init coroutine, on the IO dispatcher.
     */
    private val wallpaperApi: ImageNetDataRepository by lazy { ImageNetDataRepository() }

    //原始壁纸数据
    val wallpaperLiveData = MutableLiveData<WallpaperArrResult>()

    val detailLiveData = MutableLiveData<WallpaperArrResult>()
    val urlListLiveData = MutableLiveData<List<String>>()


    init {
        launch(Dispatchers.IO) {
            wallpaperApi.getWallpaperDataFromNet().let {
                wallpaperLiveData.postValue(it)
                detailLiveData.postValue(it)
            }
        }
    }

}
