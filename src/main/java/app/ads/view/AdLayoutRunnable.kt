/*
 * Builds a white rounded FrameLayout whose width and position come from the real display metrics,
 * the navigation bar height and the WebView's current height. It then makes that layout the
 * WebView's single child and asks AdManagerImpl to show the listener's ad in it. All work happens
 * in one run() call. The layout is stored on the listener as adContainer before showInView is
 * called. An AdResultCallback then reports the display outcome back through the same listener.
 */
package app.ads.view

import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import app.ad.impl.AdCache
import app.ad.impl.AdManagerImpl
import app.ad.impl.data.AdResult
import app.common.ui.widget.shape.drawable.round.RoundedBackgroundDrawable
import app.welrotra.WelroTraActivity
import common.util.android.ext.CoroutineUtils

/**
 * adHeight and adWidth are used only as scale factors: adHeight sets the vertical offset and
 * adWidth narrows the width when it would exceed the screen.
 */
class AdLayoutRunnable(
    private val listener: WelroTraActivity.AdDrawCallback,
    private val context: Context, private val webView: WebView,
    adHeight : Int, adWidth : Int
) : Runnable {
    private val adWidth : Int
    private val adHeight : Int

    init {
        this.adWidth = adWidth
        this.adHeight = adHeight
    }

    override fun run() {
        val adLayout = FrameLayout(context)
        val metrics = DisplayMetrics()
        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // getRealMetrics includes system decorations such as the navigation bar, unlike
        // resources.displayMetrics read later, and both are mixed in the maths below.
        windowManager.defaultDisplay.getRealMetrics(metrics)
        val appContext = context.applicationContext
        var hasNavigationBar = false
        val rs = appContext.resources
        // The framework bool config_showNavigationBar gives the default answer; an identifier of 0
        // means it was not found, leaving false.
        val `id` = rs.getIdentifier("config_showNavigationBar", "bool", "android")
        if (`id` > 0) {
            hasNavigationBar = rs.getBoolean(`id`)
        }
        // qemu.hw.mainkeys overrides the resource answer: "1" means no navigation bar, "0" means
        // one is present, and any other value or any reflection failure keeps the resource result.
        try {
            val systemPropertiesClass = Class.forName("android.os.SystemProperties")
            val m = systemPropertiesClass.getMethod("get", String::class.java)
            val navBarOverride = m.invoke(systemPropertiesClass, "qemu.hw.mainkeys") as String
            if ("1" == navBarOverride) {
                hasNavigationBar = false
            } else if ("0" == navBarOverride) {
                hasNavigationBar = true
            }
        } catch (e: Exception) {
        }
        var realHeight: Int
        var height = 0
        // height stays 0 when there is no navigation bar or its dimen is missing, so every later
        // subtraction of height has no effect.
        if (hasNavigationBar) {
            val ra = appContext.resources

            val rid = ra.getIdentifier("navigation_bar_height", "dimen", "android")
            if (rid > 0) {
                //获取NavigationBar的高度
                height = ra.getDimensionPixelSize(rid)
            }
        }
        //Android获取屏幕的真实分辨率
        realHeight = metrics.heightPixels //真实的分辨率高度

        //得到系统的宽高
        val width = metrics.widthPixels
        val resources = context.resources
        val dm = resources.displayMetrics
        val w_screen = dm.widthPixels
        val h_screen = dm.heightPixels

        val webViewPosH = realHeight - webView.height
        val offset = 24

        val webViewPosOldH = webViewPosH -
                CoroutineUtils.dp2px(webView.context, offset) - height

        val webViewOffsetHeight = CoroutineUtils.dp2px(webView.context, offset)

        val scaleY = (adHeight - CoroutineUtils.dp2px(webView.context, 40)) / h_screen.toFloat()
        val scaleX = adWidth / w_screen.toFloat()

        // Expanding webViewPosOldH, the bracket reduces to webView.height, so this is scaleY times
        // the WebView height; for example, a height of 1000 with scaleY 0.5 gives 500.
        val scaleYTranslate = scaleY * (realHeight - (webViewPosOldH) - webViewOffsetHeight - height)
        val scaleXTranslate = scaleX * width

        val adPadding = CoroutineUtils.dp2px(webView.context, 10)
        val hOffset = CoroutineUtils.dp2px(webView.context, 36)
        val doublePadding = 2 * adPadding
        // This reduces to (webView.height - scaleYTranslate - doublePadding) * 4 / 2.3; for
        // example, (1000 - 500 - 30) * 4 / 2.3 ≈ 817, and subtracting hOffset 108 and 30 gives
        // maxWidth 679.
        val defaultHeight = (realHeight - (webViewPosOldH + scaleYTranslate + webViewOffsetHeight) - height - doublePadding) * 4 / 2.3
        var maxWidth = (defaultHeight - hOffset - doublePadding).toInt()

        //设置标准宽高
        val lps = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        //当宽度大于屏幕宽度
        if (maxWidth > width) {
            // scaleXTranslate is truncated before doubling; for example, width 1080 with scaleX
            // 0.5 gives 1080, so maxWidth becomes 0.
            val potentialWidth : Int = scaleXTranslate.toInt() * 2
            maxWidth = width - potentialWidth
        }
        // A non-positive maxWidth keeps MATCH_PARENT and, below, no horizontal shift.
        if (maxWidth > 0) {
            lps.width = maxWidth
        }
        adLayout.layoutParams = lps

        // Centres the layout: width 1080 and maxWidth 680 shift it 200 px right.
        val xTranslate = if (maxWidth > 0) ((width - maxWidth) / 2) * 1.0f else 0f
        adLayout.translationX = xTranslate
        val yTranslate = scaleYTranslate + adPadding * 1.0F
        adLayout.translationY = yTranslate

        val background = RoundedBackgroundDrawable(null, Color.WHITE)
        // Only a changed radius triggers invalidateSelf, so the drawable is redrawn only when
        // needed.
        if (background.radius != 8.0f) {
            background.radius = 8.0f
            background.invalidateSelf()
        }
        adLayout.setBackgroundDrawable(background)
        // Clearing first keeps repeated runs from stacking containers inside the WebView.
        webView.removeAllViews()
        webView.addView(adLayout)
        // Without an activity the layout is still attached, but no ad is requested and adContainer
        // is not set.
        val activity = listener.activity
        if (activity != null) {
            val adId = listener.adId
            listener.adContainer = adLayout
            val cachedAd = AdCache.getInstance().findAd(adId)
            // An ad missing from the cache is reported with an empty type.
            val adType = cachedAd?.type ?: ""
            AdManagerImpl.getInstance()
                .showInView(adId, adLayout, listener.activity,
                    AdResultCallback<AdResult<*>>(adType, adId, listener, adLayout)
                )
        }
    }
}
