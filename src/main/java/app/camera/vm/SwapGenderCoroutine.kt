/*
 * Asks the API service to swap the gender in the image at imagePath, passing delayMills along, and
 * reads an image URL from the result's data. It downloads and decodes that URL into a Bitmap and
 * posts it to the view model's resultBitmap. Errors are logged rather than rethrown.
 */
package app.camera.vm

import android.graphics.BitmapFactory
import app.log.VLog
import network.HttpClients
import app.network.api.ApiServiceHolder
import app.network.api.BaseResult
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request

private suspend fun CoroutineScope.runSwapGender(viewModel: FenriZaResultViewModel, imagePath: String, delayMills: Long) {
    runCatching {
        // A null data value fails at the !! below and is handled by onFailure.
        val swapGenderPic: BaseResult<String> = ApiServiceHolder.apiService.swapGenderPic(imagePath, delayMills)
        val imageUrl = swapGenderPic.data

        val request = Request.Builder()
            .url(imageUrl!!)
            .build()

        // The call is blocking, and use closes the response after decoding.
        val resultBitmap = HttpClients.create(false, false)
            .newCall(request = request)
            .execute().use { response ->
                VLog.scoped("magic:cam").d("开始下载图片")
                // Yields null when the body is missing or cannot be decoded.
                val decodeStream = BitmapFactory.decodeStream(response.body?.byteStream())
                VLog.scoped("magic:cam").d("图片下载完成")
                decodeStream
            }
        // postValue allows this to run off the main thread.
        viewModel.resultBitmap.postValue(resultBitmap)
    }.onFailure {
        it.printStackTrace()
        VLog.scoped("Interceptor").e(it.localizedMessage)
    }

}
