package app.wallpaper.vm

import android.graphics.Bitmap
import app.base.ui.BaseViewModel
import o00000oO.oO000oO0.o0OOO0Oo

class BitmapViewModel : BaseViewModel() {

    /**
     * Declared var, so the whole holder can be replaced, not only its content.
     */
    var bitmapData = o0OOO0Oo<Bitmap>()
}
