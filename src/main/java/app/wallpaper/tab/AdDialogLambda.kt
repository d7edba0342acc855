/*
 * Reacts to a result code by routing the use-wallpaper flow through an ad status consumer. Only -1
 * proceeds, and any other code is ignored. The consumer either gets a CLOSE status at once, or is
 * wrapped in a forwarder attached to a newly shown ad dialog, so both branches end in the same
 * consumer.
 */
package app.wallpaper.tab

import app.ad.dialog.OpenAdDialog as AdDialogFragment
import app.ad.dialog.OpenAdDialog.AdConfig as AdDialogConfig
import app.ad.dialog.OpenAdDialog.StatusForwarder
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.init3.AppSdk

/**
 * 广告弹窗
 *
 */
class AdDialogLambda(val fragment: WallpaperDetailFragment) : Function1<Int, Unit> {
    override fun invoke(resultCode: Int) {
        if (resultCode == -1) {
            val statusLambda = UseWallpaperAction(this)
            val childFragmentManager = fragment.childFragmentManager
            val consumer = AdStatusAction<Unit>(statusLambda)
            if (AppSdk.isAudited()) {
                // 不展示广告时直接按关闭处理
                consumer.accept(AdStatus.CLOSE)
            } else {
                val config = AdDialogConfig("bz_video", true, false, true)
                val resultConsumer = StatusForwarder(consumer)
                val dialog = AdDialogFragment()
                dialog.config = config
                dialog.statusListener = resultConsumer
                // The fragment tag is built from the ad name, giving "AdDF#bz_video" here.
                dialog.show(childFragmentManager, "AdDF#" + config.adName)
            }
        }
    }
}
