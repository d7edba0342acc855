package app.wallpaper.vm

import app.base.ui.BaseViewModel
import o00000oO.oO000oO0.o0OOO0Oo

class ListViewModel : BaseViewModel() {
    /**
     * The element type is Any, so list items may be of mixed types.
     */
    val listData = o0OOO0Oo<List<Any>>()
}
