/*
 * Exposes one LiveData list of untyped items for observers.
 */
package app.wallpaper.vm

import app.base.ui.BaseViewModel
import androidx.lifecycle.MutableLiveData

class ListViewModel : BaseViewModel() {
    val listData = MutableLiveData<List<Any>>()
}
