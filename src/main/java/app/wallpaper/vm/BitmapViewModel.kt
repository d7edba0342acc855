/*
 * Holds a mutable LiveData through which a decoded Bitmap is published.
 */
package app.wallpaper.vm

import android.graphics.Bitmap
import app.base.ui.BaseViewModel
import androidx.lifecycle.MutableLiveData

class BitmapViewModel : BaseViewModel() {

    var bitmapData = MutableLiveData<Bitmap>()
}
