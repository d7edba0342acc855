package app.changebg.tabs

import app.camera.vm.ChangeBgTabViewModel
import app.network.api.ImageArrResult
import androidx.lifecycle.Observer
import com.mc.cpyr.molule_change_background.view.fragment.ThumbnailFragment

class ThumbnailObserver<T>(val fragment: ThumbnailFragment, val key: String) :
    Observer<T> {


    override fun onChanged(t: T) {
        // Both casts throw unless t is an ImageArrResult and tabViewModel's value a
        // ChangeBgTabViewModel.
        val data: ImageArrResult = t as ImageArrResult
        (fragment.tabViewModel as ChangeBgTabViewModel).postImagesForType(data, key)
    }
}
