/*
 * Posts one type name per distinct image type to urlListLiveData, with a null type becoming empty.
 * Each type keeps its first image in input order, and IndexComparator then orders those images.
 */
package app.wallpaper.tab

import androidx.lifecycle.Observer
import app.network.api.WallpaperArrResult
import app.wallpaper.vm.IndexComparator
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment

class WallpaperImageObserver<T>(private val fragment: WallpaperFragment) : Observer<Any> {
    override fun onChanged(item: Any) {
        val imageArrList = item as WallpaperArrResult
        fragment.wallpaperViewModel.urlListLiveData.postValue(imageArrList.imgArr.orEmpty().asSequence()
            .distinctBy { it.type }
            .sortedWith(IndexComparator())
            .map { wallpaperImgArr -> wallpaperImgArr.type.orEmpty() }
            .toList())

    }
}
