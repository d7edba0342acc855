/*
 * Builds the fragment that shows a cached plaque ad for one style entry. It resolves the slot name
 * and records an "if_ad" event. With no cached ad it starts a preload and fails. Otherwise it
 * returns a PlaqueAdFragment whose listener logs show and click events and ends the flow on close.
 */
package ads.plaque.fragment

import ad.config.AdStatusObserver
import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import app.ad.impl.AdManagerImpl
import app.ads.config.model.RemoteConfig
import app.flowpath.ui.FlowBuilder
import app.homekey.AdSlotNames
import app.init3.EventDispatcher
import app.scan.EventLogger
import app.style.StyleFactory
import app.style.StyleHandler
import app.text.helpers.TextHelper
import callbacks.VoidCallback
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.pipe.AdsException

class AdFragmentFactory(private val flowParams: StyleFactory.StyleParams) :
    StyleHandler {


    /**
     * Computed on first use and reused, so toFlowPath runs at most once per factory.
     */
    private val flowPath: Lazy<FlowPath> = lazy {
        flowParams.toFlowPath()
    }

    override fun createFragment(
        styleConfig: RemoteConfig.SourceEntry,
        callback: VoidCallback
    ): Fragment {

        var adName = styleConfig.sourceName ?: ""
        // A configured alias replaces the source name; a null source name becomes an empty string
        // and is looked up unchanged.
        AdSlotNames.AD_SLOT_NAMES[adName]?.let { adName = it }

        val isCached = AdManagerImpl.getInstance().hasCachedAd(adName)
        val flowPath = flowPath.value
        val flowKey = flowPath.flowKey

        val item = app.ad.impl.AdCache.getInstance().findAd(adName)

        val adType = item?.type ?: "unknown"
        val adStatus = if (isCached) "yes" else "no"
        val args = ArrayMap<String, String>()

        args["from"] = flowKey
        args["ad_status"] = adStatus
        args["ad_post"] = adName
        args["ad_type"] = adType
        args["isShow"] = "0"
        // Sent before the cache branch, so both cached and uncached names are recorded, always
        // with isShow "0".
        EventDispatcher.track("if_ad", args)
        args.clear()

        // Uncached case: the callback gets onDone before the exception is thrown, so the flow
        // moves on even though no fragment is returned.
        if (!isCached) {
            AdManagerImpl.getInstance().preloadAd(adName)
            callback.onDone()

            throw AdsException(
                211,
                TextHelper.concatTwoStrings(
                    adName,
                    " not cached"
                )
            )
        }


        val flowPath1 = this.flowPath.value

        // Shown and loaded both log the same "ad_show" value under flowParams.sense; only onClosed
        // calls back into the flow.
        val unlockListener: AdStatusObserver = object : AdStatusObserver() {
            override fun onShown() {
                EventLogger.logEventWithParams(flowParams.sense, mapOf(Pair("directly_ad", "ad_show")))
            }

            override fun onClosed() {
                callback.onDone()
            }

            override fun onLoaded() {
                EventLogger.logEventWithParams(flowParams.sense, mapOf(Pair("directly_ad", "ad_show")))
            }

            override fun onClicked() {
                EventLogger.logEventWithParams(flowParams.sense, mapOf(Pair("directly_ad", "ad_click")))
            }
        }

        val frag = PlaqueAdFragment()


        val fragmentArgs = Bundle()
        fragmentArgs.putString(PlaqueAdFragment.ARG_KEY, adName)

        frag.arguments = fragmentArgs
        frag.unlockListener = unlockListener
        frag.flowPath = flowPath1

        return frag
    }

    override fun configure(builder: FlowBuilder) {
        builder.weight = 1
        builder.expanded = true
        builder.enabled = false
    }
}
