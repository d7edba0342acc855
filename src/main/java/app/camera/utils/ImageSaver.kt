/*
 * Starts image compression on the IO dispatcher and hands back an observable at once.
 * saveImageAsyncBlock casts the untyped result list and observable to PhotoData and Resource types
 * and passes them to CameraCompressTask.compress, which reports through that observable.
 */
package app.camera.utils

import android.content.Context
import androidx.lifecycle.LiveData
import core.lifecycle.BindingObservable
import app.common.resource.Resource
import app.model2.PhotoData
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
        // Returned before any work finishes; callers observe it for results.
        val liveData = BindingObservable<Any?>()
        val mPicPathList = arrayListOf<Any?>()
        // GlobalScope ties the work to no lifecycle, so it keeps running after the caller is gone.
        GlobalScope.launch(Dispatchers.IO) {
            saveImageAsyncBlock(context, imgPath, maxWidth, maxHeight, mPicPathList, liveData)
        }
        return liveData
    }

}

/** Compresses the images into the app's folder; results and progress arrive through liveData. */
@Suppress("UNCHECKED_CAST")
private fun saveImageAsyncBlock(
    context: Context, imgPath: ArrayList<String>, maxWidth: Int, maxHeight: Int,
    results: ArrayList<Any?>, liveData: BindingObservable<Any?>
) = CameraCompressTask(context, imgPath, maxWidth, maxHeight, results as ArrayList<PhotoData>,
    liveData as BindingObservable<Resource<ArrayList<PhotoData>>>).compress()
