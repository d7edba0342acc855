/*
 * Builds the tile list for one background type from a server image array. It groups the images by
 * type, keeps only the group matching key and sorts it by numeric imgSort. Each image becomes an
 * ImageParamEntity with a two-column tile size, and the list is posted to resultLiveData.
 */
package app.camera.vm

import app.base.ui.BaseViewModel
import app.base.util.ViewUtils
import app.log.VLog
import app.base.core.lib.util.screen.ScreenSize
import app.model.ImageParamEntity
import app.network.api.ImageArrResult
import app.network.api.ImgArr
import androidx.lifecycle.MutableLiveData
import kotlin.math.absoluteValue

class ChangeBgTabViewModel : BaseViewModel() {

    /**
     * 用于回显的数据
     */
    val resultLiveData = MutableLiveData<List<ImageParamEntity>>()

    /**
     * 处理对应的数据
     */
    fun postImagesForType(
        imageArrResult: ImageArrResult,
        key: String,
    ) {
        // Posted even when empty, so an unknown key clears the displayed list.
        val list = mutableListOf<ImageParamEntity>()

        // A null imgArr throws here, and nothing catches it.
        imageArrResult.imgArr!!
            .groupBy { it.type }
            .let { hashMap ->
                val screenSize = ScreenSize
                // Two columns share the screen width minus 30dp. For example, 1080 px minus 90 px
                // gives (1080 - 90) / 2 = 495.
                val imgWidth = (screenSize.getScreenWidth() - ViewUtils.dp2px(30f)) / 2

                // Gives a 3:4 tile, so a width of 495 yields a height of 660. Multiplying before
                // dividing keeps the integer result exact where possible.
                val imgHeight = imgWidth * 4 / 3

                VLog.scoped("magic:cam")
                    .d("屏幕宽度 = ${screenSize.getScreenWidth().absoluteValue}, 图片宽度 = $imgWidth")

                hashMap[key]
                    ?.sortedWith(ImageIndexComparator())
                    ?.forEach {
                        // Null text fields become empty strings, but imgUseCount is interpolated
                        // as-is, so a null count shows as "null".
                        list.add(
                            ImageParamEntity(
                                it.typeSort.orEmpty(),
                                it.imgSort.orEmpty(),
                                it.url.orEmpty(),
                                it.name.orEmpty(),
                                "${it.imgUseCount}人在使用",
                                it.imgLikeCount.orEmpty(),
                                imgWidth,
                                imgHeight
                            )
                        )
                    }
            }
        resultLiveData.postValue(list)
    }

    /**
     * Orders images numerically, so "10" sorts after "9". A null or non-numeric imgSort throws
     * during sorting.
     */
    private class ImageIndexComparator : Comparator<ImgArr> {
        override fun compare(
            o1: ImgArr,
            o2: ImgArr,
        ): Int = compareValues(o1.imgSort!!.toInt(), o2.imgSort!!.toInt())
    }
}
