/*
 * Turns a tab id into one Fragment wrapped in a LiveDataResponse, where code 0 carries the
 * fragment and code 1 carries a failure message. loadDataSync looks the tab up, then branches on
 * its type: type "4" builds a feed fragment from a service fetched through ARouter and configured
 * from AppConfig, type "3" builds a video page through KsVideoLoader, and any other type yields an
 * error. Each path produces an RxJava Observable, and finish awaits its first item and maps the
 * outcome to a response. Apart from a missing tab, which is answered at once, every failure
 * becomes an error Observable passed through finish.
 */
package com.app.openlib.ui.container.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import app.junk.model.LiveDataResponse
import core.frame.ui.page.base.activity.BaseActivity as ViActivity
import app.base.di.AppComponentHolder.baseAppComponent
import ad.log.Logger as AppLogger
import app.strings.core.codec.util.StringDecoder
import app.init3.EventThrottle
import app.crypto.AppConfig
import app.ads.config.model.AdSdkConfig
import app.ads.config.model.ToutiaoConfigHolder
import com.kit.core.common.env.NewsInitOptions
import app.init3.AppSdk
import com.kit.core.loader.news.KsVideoLoader
import app.router.LifecycleToutiaoParams
import app.tabs.TabFinder
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import com.tz.gg.thrid.ttnews.ToutiaoNews
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitFirstOrNull
import androidx.lifecycle.ViewModel

class TabContainerViewModel : ViewModel() {
    /**
     * Service setup and all checks run directly in the calling coroutine; the only suspension
     * happens inside finish, while it waits for the first fragment.
     */
    suspend fun loadDataSync(
        activity: FragmentActivity,
        tabId: String?
    ): LiveDataResponse<Fragment> {
        // A null tabId, or a tab that TabFinder does not find, returns code 1 at once without
        // building any Observable.
        val tab = tabId?.let { TabFinder.findTab(it) }
            ?: return LiveDataResponse(1, "内容加载失败")

        val fragments: Observable<Fragment> = when (tab.type) {
            "4" -> {
                // When AppSdk.isAuditMode() is true, the type "4" tab resolves to an error, so the
                // caller gets code 1 and no feed service is touched.
                if (AppSdk.isAuditMode()) {
                    Observable.error(IllegalStateException("adt on, no news"))
                } else {
                    if (tab.type.isNullOrEmpty() && tab.type != "4") {
                        AppLogger.logInfo("tab type is not match for 4 [${tab.type}]")
                        Observable.error(IllegalStateException(decodeMessage()))
                    } else {
                        val application = baseAppComponent.application
                        // Three EventThrottle checks run in order, and only the first that holds
                        // acts: it reports 13 through its matching report method, logs a decoded
                        // text and ends with code 1 via finish. The type "3" branch repeats this
                        // chain with 4 in place of 13.
                        if (EventThrottle.isFeatureEnabled(application)) {
                            EventThrottle.reportPrimary(13)
                            AppLogger.logInfo("n ${StringDecoder.featureBlockedText()}")
                            return finish(Observable.error(IllegalStateException(StringDecoder.loadFailedText())))
                        } else if (EventThrottle.isExcludedProcess()) {
                            EventThrottle.reportSecondary(13)
                            AppLogger.logInfo("n ${StringDecoder.processBlockedText()}")
                            return finish(Observable.error(IllegalStateException(StringDecoder.loadFailedText())))
                        } else if (EventThrottle.isEnabledGlobally()) {
                            EventThrottle.reportTertiary(13)
                            AppLogger.logInfo("n ${StringDecoder.globalBlockedText()}")
                            return finish(Observable.error(IllegalStateException(StringDecoder.loadFailedText())))
                        } else {
                            val cfg = AppConfig.getConfig()
                            val newsFeedCfg = cfg?.msgConfig
                            // The feed is built only when msgConfig exists and has a non-empty
                            // sdkType; otherwise control goes to the fallback branch below.
                            if (newsFeedCfg != null && !newsFeedCfg.sdkType.isNullOrEmpty()) {
                                val feedFragments: Observable<out Fragment> = if (newsFeedCfg.isTt()) {
                                    val callbackParams =
                                        LifecycleToutiaoParams(activity, ToutiaoConfigHolder(newsFeedCfg), true)
                                    AppLogger.tag("kits").log("load tt ns: ${callbackParams.ttConfig}")
                                    val ns =
                                        ARouter.getInstance().build("/toutiaonews/news").navigation() as? ToutiaoNews
                                            ?: return finish(Observable.error(IllegalStateException("tt ns no impl")))
                                    val feedCfg = callbackParams.ttConfig.config
                                    // Null fields in the feed config are passed as empty strings,
                                    // so initSdk and createFragmentSource always receive non-null
                                    // arguments.
                                    ns.initSdk(
                                        application,
                                        feedCfg.appId ?: "",
                                        feedCfg.partner ?: "",
                                        feedCfg.secureKey ?: "",
                                        NewsInitOptions.get()
                                    )
                                    val source = ns.createFragmentSource(
                                        feedCfg.listAdCode ?: "",
                                        feedCfg.firstAdCode ?: "",
                                        feedCfg.secondAdCode ?: "",
                                        feedCfg.videoFirstAdCode ?: "",
                                        feedCfg.videoSecondAdCode ?: "",
                                        feedCfg.relatedAdCode ?: ""
                                    ) ?: return finish(Observable.error(IllegalStateException("tt ns no source")))
                                    // The source is bound to the lifecycle owner from
                                    // callbackParams before any fragment is requested from it.
                                    source.register(callbackParams.lifecycleOwner)
                                    // fromCallable defers getFragments().get() until finish
                                    // subscribes, and anything it throws becomes an error that
                                    // finish reports as code 1.
                                    var ttFragments = Observable.fromCallable { source.getFragments().get() }
                                    if (callbackParams.insetCompat) {
                                        // When insetCompat is set, each emitted fragment is
                                        // replaced by the wrapper returned from
                                        // wrapInsetCompatFragment.
                                        ttFragments = ttFragments.map { f -> callbackParams.wrapInsetCompatFragment(ns, f) }
                                    }
                                    ttFragments
                                } else if (newsFeedCfg.isBaidu()) {
                                    Observable.error(
                                        IllegalStateException(
                                            "normal feed, need self impl. sc: false"
                                        )
                                    )
                                } else {
                                    Observable.error(
                                        IllegalStateException(
                                            "normal feed, need self impl. sc: false"
                                        )
                                    )
                                }
                                // The cast narrows Observable<out Fragment> to the
                                // Observable<Fragment> that finish accepts; items are only read
                                // from it.
                                feedFragments as Observable<Fragment>
                            } else {
                                // Reached when msgConfig is null or its sdkType is empty, and the
                                // message records that sdkType, null included. Both outcomes below
                                // are error Observables, so this branch always ends in code 1.
                                val msg = "feed source is confusion. [${newsFeedCfg?.sdkType}]"
                                val tabSdkType = tab.sdkType
                                if (tabSdkType.isNullOrEmpty() && tab.type != "4") {
                                    Observable.error(IllegalStateException(msg))
                                } else {
                                    AppLogger.logLegacy("compat v3 legacy tab news.")
                                    AdSdkConfig().sdkType = "360"
                                    Observable.error(IllegalStateException("normal feed, need self impl. sc: false"))
                                }
                            }
                        }
                    }
                }
            }
            "3" -> {
                // After this check, activity is smart-cast to ViActivity for the KsVideoLoader
                // call; any other activity type ends in code 1.
                if (activity !is ViActivity) {
                    Observable.error(IllegalStateException("activity not is ViActivity"))
                } else {
                    val fragmentPresenter = KsVideoLoader(activity, tab)
                    val tabCfg = fragmentPresenter.tab
                    // The loader exposes tab as nullable; a null tab fails with a
                    // NullPointerException carrying the decoded message.
                    if (tabCfg == null) {
                        AppLogger.logInfo("tab is null, maybe closed.")
                        return finish(Observable.error(NullPointerException(decodeMessage())))
                    }
                    if (tabCfg.type != "3") {
                        AppLogger.logInfo("tab type is not match for 3 [${fragmentPresenter.tab!!.type}]")
                        return finish(Observable.error(IllegalStateException(decodeMessage())))
                    }
                    val application = baseAppComponent.application
                    if (EventThrottle.isFeatureEnabled(application)) {
                        EventThrottle.reportPrimary(4)
                        AppLogger.logInfo("vt ${StringDecoder.featureBlockedText()}")
                        return finish(Observable.error(IllegalStateException(StringDecoder.loadFailedText())))
                    } else if (EventThrottle.isExcludedProcess()) {
                        EventThrottle.reportSecondary(4)
                        AppLogger.logInfo("vt ${StringDecoder.processBlockedText()}")
                        return finish(Observable.error(IllegalStateException(StringDecoder.loadFailedText())))
                    } else if (EventThrottle.isEnabledGlobally()) {
                        EventThrottle.reportTertiary(4)
                        AppLogger.logInfo("vt ${StringDecoder.globalBlockedText()}")
                        return finish(Observable.error(IllegalStateException(StringDecoder.loadFailedText())))
                    } else {
                        val router = ARouter.getInstance()
                        val ks =
                            router.build("/kuaishouv/video").navigation() as? KuaiShouVideo
                                ?: return finish(Observable.error(IllegalStateException("ks not impl")))
                        // subscribeOn moves creation of the content page and its fragment onto the
                        // activity's scheduler. Nothing runs until finish subscribes, and an
                        // exception in either map step ends in code 1.
                        Observable.just(tabCfg)
                            .subscribeOn(fragmentPresenter.activity.schedulers.scheduler())
                            .map { cfg -> fragmentPresenter.createContentPage(ks, cfg) }
                            .map { page -> page.getFragment() }
                    }
                }
            }
            else -> Observable.error(IllegalStateException("nothing to load"))
        }
        return finish(fragments)
    }

    // Waits for the first emitted fragment; any failure is reported as a load error.
    private suspend fun finish(fragments: Observable<Fragment>): LiveDataResponse<Fragment> {
        // awaitFirstOrNull takes the first item and disposes the subscription. A source that
        // completes empty gives code 1 with the first message, while an error is thrown here and
        // caught below.
        return try {
            fragments
                .awaitFirstOrNull()
                ?.let { fragment ->
                    LiveDataResponse(0, "success", fragment)
                } ?: LiveDataResponse(1, "加载失败")
        } catch (e: Throwable) {
            // The response carries only the fixed text, so the specific error message appears only
            // in the printed stack trace.
            e.printStackTrace()
            LiveDataResponse(1, "加载异常")
        }
    }

    // Each byte is XOR-ed with its predecessor from the end backwards, the first byte with a fixed key.
    private fun decodeMessage(): String {
        val bytes = byteArrayOf(
            -96, 42, -118, 98, -33, 98, -121, 35, -110, 122, -50, 107, -124, 56, -76,
            92, -13, 68, -93, 11, -122, 99, -13, 125, -104, 30, -109, 123, -44, 65
        )
        // Running from the end downward XORs each byte with its neighbour before that neighbour
        // changes. The bound 29 matches the 30-byte array and must change with it.
        for (i in 29 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 69).toByte()
        // The decoded text serves as the error message for the type mismatch in either branch and
        // for the null loader tab.
        return String(bytes, Charsets.UTF_8)
    }

}
