/*
 * Loads image entries from the network as soon as the view model is created and turns them into a
 * list of type strings for observers. init calls getImageDataFromNet, which runs on an IO
 * coroutine and calls the repository. It posts the raw result to imageResult, then passes it to
 * updateImageUrls, which deduplicates, sorts and posts to imageUrls. Any failure is caught and
 * printed only in debug mode.
 */
package app.camera.vm

import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.network.api.ImageArrResult
import app.network.api.ImgArr
import app.wallpaper.net.repository.ImageNetDataRepository
import app.init3.DebugSwitch
import app.log.VLog
import kotlinx.coroutines.Dispatchers

class ChangeBgMainViewModel : BaseViewModel() {
    /**
     * Built lazily, so the repository is created on the first fetch, which init triggers.
     */
    private val imageRepository: Lazy<ImageNetDataRepository> =
        lazy { ImageNetDataRepository() }

    val imageResult = MutableLiveData<ImageArrResult>()
    val imageUrls = MutableLiveData<List<String>>()

    private val magicLogger
        get() = VLog.scoped(TAG)

    // Orders entries by their numeric typeSort value
    private class ImageIdComparator : Comparator<ImgArr> {
        override fun compare(o1: ImgArr, o2: ImgArr): Int {
            // A null or non-numeric typeSort throws here; during a fetch, the catch in
            // getImageDataFromNet swallows it.
            return compareValues(o1.typeSort!!.toInt(), o2.typeSort!!.toInt())
        }
    }
    fun updateImageUrls(imageArrResult: ImageArrResult) {
        val urls = mutableListOf<String>()
        // distinctBy keeps the first entry for each type before sorting; e.g. types a, b, a with
        // typeSort 3, 1, 2 keep a(3) and b(1), giving [b, a].
        val sortedImageArr = imageArrResult.imgArr!!
            .distinctBy { it.type } // 去重
            .sortedWith(ImageIdComparator())
        sortedImageArr.forEach { imgArr ->
            urls.add(imgArr.type!!)
        }

        imageUrls.postValue(urls)
    }

    /**
     * Runs after the fields above are initialized, so the fetch can use them.
     */
    init {
        getImageDataFromNet()
    }

    fun getImageDataFromNet() {
        launch(Dispatchers.IO) {
            try {
                magicLogger.info("getImageDataFromNet")
                val imageArrResult = imageRepository.value.getImageDataFromNet()
                // Posted before the empty check, so observers get the result even when imgArr is
                // empty.
                imageResult.postValue(imageArrResult)
                if (imageArrResult.imgArr!!.isNotEmpty()) {
                    magicLogger.info("图片str = ${imageArrResult.imgArr!![0]}")
                    updateImageUrls(imageArrResult)
                } else {
                    magicLogger.info("图片str = 为空")
                }
            } catch (t: Throwable) {
                if (DebugSwitch.instance.isDebugEnabled()) {
                    t.printStackTrace()
                }
            }
        }
    }

    private companion object {
        const val TAG = "magic:cam"
    }
}
