/*
 * Requests a cartoon version of the image at imagePath from the API service and reads an image URL
 * from the result's data. It then downloads and decodes that URL into a Bitmap and posts it to the
 * view model's resultBitmap. Any failure is logged and nothing is posted.
 */
package app.camera.vm

import android.graphics.BitmapFactory
import app.log.VLog
import network.HttpClients
import app.network.api.ApiServiceHolder
import app.network.api.BaseResult
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request

private suspend fun CoroutineScope.runCartoonPic(viewModel: FenriZaResultViewModel, imagePath: String) {
    // A null data value (through !!), a bad URL or a network error all end up in onFailure.
    runCatching {
        val faceCartoonPic: BaseResult<String> = ApiServiceHolder.apiService.faceCartoonPic(imagePath)
        val imageUrl = faceCartoonPic.data

        val request = Request.Builder()
            .url(imageUrl!!)
            .build()

        // execute blocks until the response arrives, and use closes the response once decoding
        // finishes.
        val resultBitmap = HttpClients.create(false, false)
            .newCall(request = request)
            .execute().use { response ->
                VLog.scoped("magic:cam").d("开始下载图片")
                // decodeStream returns null for a missing body or undecodable bytes, so a null
                // Bitmap can be posted.
                val decodeStream = BitmapFactory.decodeStream(response.body?.byteStream())
                VLog.scoped("magic:cam").d("图片下载完成")
                decodeStream
            }
        viewModel.resultBitmap.postValue(resultBitmap)
    }.onFailure {
        it.printStackTrace()
        VLog.scoped("Interceptor").e(it.localizedMessage)
    }
}
