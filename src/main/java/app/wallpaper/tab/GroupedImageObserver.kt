/*
 * Builds the flat list shown for one wallpaper tab from a posted WallpaperArrResult. Only images
 * whose type equals key are kept, sorted with IdComparator, and each becomes a
 * WallpaperParamEntity sized from the screen width. An AdImageSize entry of the same size is
 * inserted after every fourth image. The list goes to tabViewModel.listData through postValue, so
 * the update is delivered on the main thread.
 */
package app.wallpaper.tab

import androidx.lifecycle.Observer
import app.base.core.lib.util.screen.ScreenSize
import app.log.VLog
import app.wallpaper.adapter.AdImageSize
import app.network.api.WallpaperArrResult
import app.model.WallpaperParamEntity
import app.wallpaper.vm.IdComparator
import app.base.util.ViewUtils as SizeUtils
import kotlin.math.abs

class GroupedImageObserver<T>(private val presenter: WallpaperTabFragment, private val key: String) : Observer<Any> {
    override fun onChanged(item: Any) {
        // The unchecked cast throws ClassCastException if the observed data holds any other type.
        val imageArrList = item as WallpaperArrResult
        presenter.tabViewModel.listData.postValue(
            imageArrList.imgArr.orEmpty()
                .groupBy { it.type }
                .run {
                    // count restarts at 0 after each ad, so 10 images get ads after the 4th and
                    // 8th and none after the last 2.
                    var count = 0
                    ArrayList<Any>().apply {
                        // Half the width left after 30dp; e.g. 1080px screen at density 3 gives
                        // (1080 - 90) / 2 = 495, then height 495 * 16 / 9 = 880 by integer
                        // division.
                        val imgW: Int = (ScreenSize.getScreenWidth() - SizeUtils.dp2px(30.0f)) / 2
                        val imgH: Int = imgW * 16 / 9
                        VLog.scoped("magic:cam")
                            .d("屏幕宽度 = ${abs(ScreenSize.getScreenWidth())}, 图片宽度 = $imgW")
                        VLog.scoped("magic:cam").d("key = $key")
                        (this@run[key] ?: emptyList())
                            .sortedWith(IdComparator())
                            .forEach { imgArr ->
                                add(
                                    WallpaperParamEntity(
                                        imgArr.typeSort.orEmpty(), imgArr.imgSort.orEmpty(), imgArr.url.orEmpty(), imgArr.preUrl.orEmpty(), imgArr.fileType.orEmpty(), imgArr.name.orEmpty(),
                                        "${imgArr.imgUseCount}人在使用",
                                        imgArr.imgLikeCount.orEmpty(), imgW, imgH, false
                                    )
                                )

                                // an ad slot follows every fourth image
                                if (++count == 4) {
                                    add(AdImageSize(imgW, imgH))
                                    count = 0
                                }
                            }
                    }
                })
    }
}
