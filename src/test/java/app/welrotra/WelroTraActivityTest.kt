package app.welrotra

import android.os.Looper
import android.webkit.WebView
import android.widget.FrameLayout
import net.fandroidnc.pbctsfun.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelroTraActivityTest {

    /** The H5 ad page opens its web draw; the page's "lay out an ad" call puts one ad container into the web view. */
    @Test
    fun webPageLaysOutAnAdContainer() {
        val activity = Robolectric.buildActivity(WelroTraActivity::class.java).setup().get()
        // The activity puts its WebView into the container as the first child.
        val webView = activity.findViewById<FrameLayout>(R.id.webViewContainer).getChildAt(0) as WebView
        val draw = WelroTraActivity.AdDrawCallback(activity, com.libEvtevel.draw.WbWebDraw(activity))
        // Makes the page's lay-out call directly; the container only appears after the main looper
        // is idled.
        draw.oOO0O("news_back", 300, 200, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // Only one child is added, and it is the same container the draw callback holds.
        assertEquals(1, webView.childCount)
        assertTrue(draw.adContainer === webView.getChildAt(0))
    }
}
