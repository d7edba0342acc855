package app.camera.utils

import android.content.Context
import androidx.lifecycle.LiveData
import core.lifecycle.BindingObservable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Saves images in the background.
 */
object ImageSaver {

    init {
        BindingObservable<Any?>()
    }

    fun saveImageAsync(
        context: Context,
        imgPath: ArrayList<String>,
        maxWidth: Int = 0,
        maxHeight: Int = -1,
    ): LiveData<Any?> {
        // Results arrive through this observable. The call returns before any work is done.
        val liveData = BindingObservable<Any?>()
        val mPicPathList = arrayListOf<Any?>()
        // GlobalScope ties the work to no caller lifecycle. It continues after the context's owner
        // is gone.
        GlobalScope.launch(Dispatchers.IO) {
            saveImageAsyncBlock(context, imgPath, maxWidth, maxHeight, mPicPathList, liveData)
        }
        return liveData
    }

}
