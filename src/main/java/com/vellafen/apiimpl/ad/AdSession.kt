package com.vellafen.apiimpl.ad

import ad.config.AdData
import ad.config.AdItem
import ad.log.Logger
import ad.nativead.wrap.AdContainer as SdkAdContainer
import app.ad.impl.AdApiLogger
import app.ad.impl.AdSession2.AdContainer
import app.ad.impl.AdSession2.AdContainerCallback
import app.ad.impl.ApiBindingFragment.NativeViewFactory
import app.ad.impl.data.AdResult
import app.ad.impl2.SessionStatusConsumer
import app.ad.load.callback.AdLoadAndShow
import app.junk.model.ResultConsumer
import app.sdk.ad.load.AdSdkLoader
import com.brilavan.ad.common.ADManager
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One show of an ad for a placement: loads it through the preload queue (AdLoadAndShow), then
 * draws it into the container (native ads through their renderer, other kinds through the SDK)
 * and reports each step to the consumer as an AdResult.
 */
class AdSession(
    val item: AdItem,
    val adData: AdData,
    private val consumer: ResultConsumer<AdResult<AdItem>>
) : AdContainerCallback {

    companion object {
        const val logPrefix = "AdSession"
    }

    /** Who delivered the shown ad. */
    data class AdInfo(val adId: String, val source: AdSource, val ecpm: Int)

    private val tag = "$logPrefix[${item.name}]"

    /** True while the ad is on screen. */
    val showing = AtomicBoolean(false)
    private val closed = AtomicBoolean(false)
    private val opened = AtomicBoolean(false)
    private var loader: AdLoadAndShow? = null
    private var container: AdContainer? = null
    private var render: NativeViewFactory? = null
    private var overlay: NativeViewFactory? = null

    fun getAdInfo(): AdInfo = AdInfo(item.name, item.adSource, item.ecpm)

    /**
     * Starts loading; the ad is drawn into the container once it has loaded.
     */
    fun show(adContainer: AdContainer, render: NativeViewFactory?, overlay: NativeViewFactory?) {
        Logger.info(AdApiLogger, tag, "show: type:${adData.type}")
        container = adContainer
        this.render = render
        this.overlay = overlay
        adContainer.setTag(this)
        val load = AdLoadAndShow(item, adData, SessionStatusConsumer(this))
        loader = load
        load.load()
    }

    override fun show(adContainer: AdContainer, adView: NativeViewFactory): Boolean =
        showWithOverlay(adContainer, adView, adView)

    override fun showWithOverlay(
        adContainer: AdContainer,
        adView: NativeViewFactory,
        overlayView: NativeViewFactory
    ): Boolean {
        if (closed.get()) return false
        container = adContainer
        render = adView
        overlay = overlayView
        return if (loader == null) {
            show(adContainer, adView, overlayView)
            true
        } else {
            open()
        }
    }

    /**
     * Status of the load and show (from SessionStatusConsumer).
     */
    fun onStatusChanged(adStatus: AdStatus, desc: String) {
        Logger.info(AdApiLogger, tag, "onStatusChanged: $adStatus $desc")
        if (closed.get()) return
        when (adStatus) {
            AdStatus.LOAD_SUCCESS -> {
                // the load reports success again when it ends; the ad is opened once
                if (opened.compareAndSet(false, true)) {
                    report(adStatus, desc)
                    open()
                }
                return
            }
            AdStatus.SHOW_SUCCESS -> showing.set(true)
            AdStatus.CLOSE, AdStatus.ERROR, AdStatus.SHOW_FAILED, AdStatus.TIMEOUT -> {
                report(adStatus, desc)
                release()
                return
            }
            else -> {}
        }
        report(adStatus, desc)
    }

    private fun report(adStatus: AdStatus, desc: String) {
        adStatus.toApiStatus()?.let { consumer.accept(AdResult(item, it, desc)) }
    }

    /**
     * Draws the loaded ad into the container.
     */
    private fun open(): Boolean {
        val load = loader ?: return false
        val wrap = load.loadedAd ?: return false
        val target = container ?: return false
        val sdkContainer = SdkAdContainer().also { it.container = target }
        return try {
            if (adData.type == "msg") {
                val parent = target.parent ?: throw Exception("container has no parent view")
                val view = wrap.createNativeView(item.name, sdkContainer, render, overlay, load)
                parent.removeAllViews()
                parent.addView(view)
                load.onShow(wrap.adParam)
            } else {
                AdSdkLoader.getInstance().openCallbackMap[wrap.adParam.id] = load
                ADManager.getInstance().openAD(wrap.adParam, sdkContainer)
            }
            true
        } catch (e: Exception) {
            Logger.error(AdApiLogger, tag, "open error: ${e.message}")
            load.notifyStatus(AdStatus.SHOW_FAILED, e.message ?: "")
            false
        }
    }

    override fun close() {
        if (!closed.compareAndSet(false, true)) return
        Logger.info(AdApiLogger, tag, "close")
        release()
        container?.close()
    }

    private fun release() {
        showing.set(false)
        val load = loader
        loader = null
        load?.release()
    }
}
