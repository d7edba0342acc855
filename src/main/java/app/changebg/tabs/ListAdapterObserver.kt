/*
 * Replaces the tab fragment's adapter list with each list the observed value emits.
 */
package app.changebg.tabs

import androidx.lifecycle.Observer
import app.model.ImageParamEntity

class ListAdapterObserver<T>(val fragment: BgTabFragment) :
    Observer<T> {

    override fun onChanged(t: T) {
        // Throws unless t is a List; the element type cast below goes unchecked.
        val data: List<*> = t as List<*>
        fragment.adapter.setList(data as List<ImageParamEntity>)
    }
}
