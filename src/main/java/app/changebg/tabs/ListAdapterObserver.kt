package app.changebg.tabs

import arch.lifecycle.Observer

class ListAdapterObserver<T>(val fragment: BgTabFragment) :
    Observer<T> {

    override fun onChanged(t: T) {
        // Any List passes this cast; element types reach the adapter unchecked.
        val data: List<*> = t as List<*>
        fragment.adapter.setList(data)
    }
}
