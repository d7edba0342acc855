/*
 * Sends an image URL and an age to the API, downloads the picture at the returned address and
 * decodes it into a Bitmap. The Bitmap is posted to resultBitmap. The work runs on an IO
 * coroutine. On any failure it logs the error and posts nothing.
 */
package app.camera.vm

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.network.api.ApiServiceHolder
import network.HttpClients
import app.log.VLog
import kotlinx.coroutines.Dispatchers
import okhttp3.Request

class FenriZaResultViewModel : BaseViewModel() {
    val resultBitmap = MutableLiveData<Bitmap>()

    private val magicLogger
        get() = VLog.scoped(TAG)

    fun changeAgePic(age: Long, imageUrl: String) {
        launch(Dispatchers.IO) {
            try {
                val response =
                    ApiServiceHolder.apiService.changeAgePic(imageUrl, age)

                // The API's data field is used as the download URL; if it is null, this throws
                // into the catch.
                val request = Request.Builder().url(response.data!!).build()
                val okHttpClient = HttpClients.create(false, false)
                // use closes the response once the stream has been decoded.
                val bitmap = okHttpClient.newCall(request).execute().use { response ->
                    magicLogger.info("开始下载图片")
                    // decodeStream gives null when the body is missing or is not an image, and
                    // that null is posted as it is.
                    val bitmap = BitmapFactory.decodeStream(response.body?.byteStream())
                    magicLogger.info("图片下载完成")
                    bitmap
                }
                resultBitmap.postValue(bitmap)
            }catch (e:Throwable){
                e.printStackTrace()
                // Logged under the "Interceptor" tag rather than TAG; resultBitmap keeps its
                // previous value.
                VLog.scoped("Interceptor").error(e.localizedMessage)
            }
        }
    }

    private companion object {
        const val TAG = "magic:cam"
    }
}
