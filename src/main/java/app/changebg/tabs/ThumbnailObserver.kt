/*
 * Hands each emitted image result to the thumbnail fragment's tab view model, along with the key
 * this observer was built with.
 */
package app.changebg.tabs

import app.network.api.ImageArrResult
import androidx.lifecycle.Observer
import com.mc.cpyr.molule_change_background.view.fragment.ThumbnailFragment

class ThumbnailObserver<T>(val fragment: ThumbnailFragment, val key: String) :
    Observer<T> {


    override fun onChanged(t: T) {
        // The cast throws unless t is an ImageArrResult.
        val data: ImageArrResult = t as ImageArrResult
        // The same key goes with every result this observer passes on.
        fragment.tabViewModel.postImagesForType(data, key)
    }
}
