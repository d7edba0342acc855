/*
 * Saves a bitmap to the gallery and reports progress through the view model's boolLiveData. It
 * posts Loading first, then Success or Error carrying the boolean result of the save.
 */
package app.share.wx.dialog

import android.content.Context
import android.graphics.Bitmap
import app.common.resource.Resource
import app.camera.utils.ImageUtils
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.saveToGallery(viewModel: ShareViewModel, context: Context, bitmap: Bitmap) {
    // Because postValue keeps only the latest pending value, observers may miss Loading if the
    // save finishes quickly.
    viewModel.boolLiveData.postValue(Resource.Loading(true))
    val success = ImageUtils.saveToGallery(context, bitmap)
    viewModel.boolLiveData.postValue(
        if (success) Resource.Success(success)
        else
            Resource.Error("", success)
    )
}
