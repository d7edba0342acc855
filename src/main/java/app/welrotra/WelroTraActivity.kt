/*
 * An H5 ad page: onCreate opens a WbWebDraw page and hands it an AdDrawCallback, and the page
 * drives everything after that through the callback. The callback answers whether the cached
 * current ad has data for a code, shows ads through AdManagerImpl and reports some results back,
 * forwards page events to EventTracker, and lays out or clears the page's WebView for message ads.
 * It finishes the activity when the page closes, and all view cleanup and layout work is posted to
 * the main handler.
 */
package app.welrotra

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import app.ad.impl.AdManagerImpl
import app.ad.impl.AdCache
import app.log.VLog
import core.frame.ui.page.base.activity.BaseActivity
import com.libEvtevel.draw.WbWebDraw
import com.product.h5.R
import app.ads.view.AdLayoutRunnable
import app.ads.view.ClearWebViewRunnable
import app.init3.EventTracker
import com.widgets.view.support.web.util.ViewGroupCleaner
import app.ui.common.MainHandlerHolder
import androidx.appcompat.app.AppCompatActivity

/**
 * 使用wbWebDraw实现的H5广告页面。
 */
class WelroTraActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The draw object is also given to its own callback, so that ad results can be sent back
        // into the page.
        val webDraw = WbWebDraw(this)
        webDraw.openWebDraw(this, false, AdDrawCallback(this, webDraw))
    }

    override fun initView() {
        // the page is opened in onCreate
    }

    class AdDrawCallback(welroTraActivity: AppCompatActivity, wbWebDraw: WbWebDraw) : WbWebDraw.o00ooo {

        /**
         * This is taken and nulled when the page closes an ad; a null value means there is nothing
         * to clean up.
         */
        var adContainer: ViewGroup? = null

        val webDraw: WbWebDraw = wbWebDraw

        val activity: AppCompatActivity = welroTraActivity

        var adId = ""

        val log: VLog.Scoped
            get() = VLog.scoped("h5:draw")

        /**
         * Returns true only when a current ad is cached and has data for this code at index 0; a
         * null code is looked up as an empty string.
         */
        override fun o00ooo(code: String?): Boolean {
            log.debug("is ad ready [$code]")
            val ad = AdCache.getInstance().currentAd
            return ad?.findAdData(code ?: "", 0) != null
        }

        override fun o0Oo0oO(code: String?) {
            log.debug("open  [$code]")
            val codeString = code ?: ""
            val adData = AdCache.getInstance().currentAd?.findAdData(codeString, 0)
            // The ad data's type serves as the post id in results; if no data is found it is
            // empty, but the show request is still made.
            val adPostId = adData?.type ?: ""
            AdManagerImpl.getInstance().showInActivity(
                codeString,
                activity,
                activity,
                { adResult ->
                    // decodes the obfuscated log label
                    val bytes = byteArrayOf(-121, -17, -128, -9, -74, -46)
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 244).toByte()
                    log.debug("${String(bytes, Charsets.UTF_8)} it:${adResult}")
                    // status ordinals 6 and 7 are reported back to the page as 0 and 1
                    val ordinal = adResult.status.ordinal
                    // Every other status sends nothing back to the page.
                    if (ordinal == 6) {
                        webDraw.returnAdResult(adPostId, 0, codeString)
                    } else if (ordinal == 7) {
                        webDraw.returnAdResult(adPostId, 1, codeString)
                    }
                })
        }

        /**
         * Null or empty events are dropped after logging, and a null data map is forwarded as an
         * empty map.
         */
        override fun o0oOoOO0(event: String?, data: MutableMap<String, String>?) {
            log.debug("on event :$event, (${data?.size})")
            if (event.isNullOrEmpty()) return
            EventTracker.dispatch(event, data ?: emptyMap<String, String>())
        }

        override fun oO00OOoo() {
            log.debug("draw closed")
            activity?.finish()
        }

        override fun oOO0(code: String?) {
            log.debug("close ad [$code]")
            // The field is cleared before posting, so a repeated close posts a cleanup for null,
            // which does nothing.
            val container = adContainer
            adContainer = null
            MainHandlerHolder.handler.post(AdCleanup(container))
        }

        override fun oOO0O(code: String?, width: Int, height: Int, drawWidth: Int, drawHeight: Int) {
            log.debug("open msg ad [$code], ($width, $height, $drawWidth, $drawHeight)")
            // A null or empty code is replaced by a fixed default id.
            adId = code.let {
                if (it.isNullOrEmpty()) {
                    // decodes the obfuscated default ad id
                    val bytes = byteArrayOf(-100, -3, -112, -11, -86, -55, -91, -64, -95, -49)
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 251).toByte()
                    String(bytes, Charsets.UTF_8)
                } else it
            }
            // This takes the first WebView among the direct children of webViewContainer, or null
            // if there is none.
            val webView = activity?.run {
                val container: FrameLayout = findViewById(R.id.webViewContainer)
                for (i in 0..container.childCount - 1) {
                    val view = container.getChildAt(i)
                    if (view is WebView) {
                        return@run view as WebView?
                    }
                }
                null
            }

            webView?.let {
                // A zero width and height is taken to mean the slot is at the page's top edge, so
                // the WebView is cleared rather than laid out.
                if (height == 0 && width == 0) {
                    log.warn("container on page top edge. ignore!!")
                    MainHandlerHolder.handler.post(ClearWebViewRunnable(it))
                } else {
                    val context = it.context
                    // The runnable takes height before width, the reverse of this method's
                    // parameter order.
                    MainHandlerHolder.handler.post(AdLayoutRunnable(this, context, it, height, width))
                }
            }
        }


        class AdCleanup(val container: ViewGroup?) : Runnable {
            override fun run() {
                container?.let {
                    ViewGroupCleaner.release(it)
                    it.removeAllViews()
                }
            }
        }
    }
}
