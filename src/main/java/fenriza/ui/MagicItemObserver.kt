/*
 * Forwards each image-array emission to the tab view model, tagged with this observer's tag.
 */
package fenriza.ui

import androidx.lifecycle.Observer
import app.network.api.ImageArrResult

class MagicItemObserver<T>(
    val host: FenriZaTabFragment,
    val tag: String
) : Observer<T> {
    override fun onChanged(arr: T) {
        val result = arr as ImageArrResult
        host.tabViewModel.postImagesForType(result, tag)
    }
}
