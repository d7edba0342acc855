package app.wallpaper.tab

import ads.dialog.AdDialogFragment
import ads.dialog.entity.AdDialogConfig
import ads.dialog.entity.AdResultConsumer
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import sdk.core.AdSwitch

/**
 * 广告弹窗
 *
 */
class AdDialogLambda(val fragment: WallpaperDetailFragment) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // Only -1 does anything; every other value is ignored.
        if (p1 == -1) {
            val statusLambda = AdStatusLambda(this)
            val childFragmentManager = fragment.childFragmentManager
            val consumer = AdStatusConsumer(statusLambda)
            if (AdSwitch.isAdSkipped()) {
                // 不展示广告时直接按关闭处理
                consumer.accept(AdStatus.CLOSE)
            } else {
                val config = AdDialogConfig("bz_video", true, false, true)
                val resultConsumer = AdResultConsumer(consumer)
                val dialog = AdDialogFragment()
                dialog.config = config
                dialog.consumer = resultConsumer
                // The tag is built from the ad name, here "AdDF#bz_video".
                dialog.show(childFragmentManager, "AdDF#" + config.adName)
            }
        }
    }
}
