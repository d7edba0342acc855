/*
 * Creates the Lottie animation popup from remote configuration and sets how the flow lays it out.
 * createFragment reads the animation URL, deep link and delay, and returns no fragment when the
 * URL is missing. Otherwise it packs these values, the flow's four step ad names and its flow data
 * into a PopupScenesParam. That param reaches ScenesAnimFragment under the "entity" argument key.
 * configure centres the popup with zero margins.
 */
package app.scenes.animation

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import app.crypto.AppConfig
import app.ads.config.model.RemoteConfig
import ad.log.Logger
import app.flowpath.ui.FlowBuilder
import callbacks.VoidCallback
import app.style.StyleFactory
import app.style.StyleHandler
import lock.scenes.popup.PopupScenesParam

class LottieStyleFactory(val params: StyleFactory.StyleParams) : StyleHandler {
    private val log = Logger.tag("LockContract")

    override fun createFragment(style: RemoteConfig.SourceEntry, callback: VoidCallback): Fragment? {

        val flow = params.toFlowPath()

        val launchConfig = AppConfig.getConfig()?.sdkConfig?.lotteStyleConfig
        // 从配置中获取动画样式参数
        val delay = launchConfig?.openDelay ?: 5
        val scheme = launchConfig?.deepLinkUrl ?: ""
        val url = launchConfig?.lotteUrl ?: ""

        // An empty URL, whether configured or defaulted, leaves nothing to animate. The caller
        // therefore receives null instead of a fragment.
        if (url.isEmpty()) {
            log.info("LotteAnimStyle lotteUrl is null")
            return null
        }
        val param = PopupScenesParam(100, style.isClosed, params.sense).apply {
            stepAd1Name = flow.getStepAdName(1)
            stepAd2Name = flow.getStepAdName(2)
            stepAd3Name = flow.getStepAdName(3)
            stepAd4Name = flow.getStepAdName(4)
            from = flow.from
            flowKey = flow.flowKey
            extras = flow.param
            hasFlowParam = params.forceAdShow
            // The URL, scheme and delay are carried in paramKey, scenesExtra and unusedCount
            // rather than in fields named after them.
            paramKey = url
            scenesExtra = scheme
            unusedCount = delay
        }
        val args = Bundle()
        args.putParcelable("entity", param)
        val animFrag = ScenesAnimFragment()
        animFrag.arguments = args
        return animFrag
    }

    override fun configure(builder: FlowBuilder) {
        builder.gravity = Gravity.CENTER
        builder.setMargins(0, 0, 0, 0)
        builder.weight = 1
        builder.expanded = false
        builder.enabled = true
    }
}
