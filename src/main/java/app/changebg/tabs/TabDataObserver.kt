/*
 * Forwards each emitted value, cast to ImageArrResult, to the owning tab's view model together
 * with that tab's key. The key must be non-null.
 */
package app.changebg.tabs

import androidx.lifecycle.Observer
import app.network.api.ImageArrResult

class TabDataObserver<T>(
    @JvmField val owner: BgTabFragment,
    @JvmField val tabKey: String?
) : Observer<T> {
    override fun onChanged(t: T) {
        val result = t as ImageArrResult
        val defaultIndex = BgTabFragment.defaultIndex
        owner.tabViewModel.postImagesForType(result, tabKey!!)
    }
}
