package app.web

import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.vellafen.openlib.ui.web.WebDialogFragment
import net.fandroidnc.pbctsfun.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web page dialog of route /open/dialog/web (web/WebState's clients). */
@RunWith(RobolectricTestRunner::class)
class WebDialogFragmentTest {

    /** The dialog loads its webUrl; in the page only http and https (any case) load, other schemes are blocked. */
    @Test
    @Suppress("DEPRECATION")
    fun dialogLoadsPageAndKeepsToWebSchemes() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = WebDialogFragment()
        dialog.arguments = Bundle().apply {
            putString("webUrl", "https://example.com/a")
            putString("title", "t")
        }
        dialog.showNow(activity.supportFragmentManager, "web")
        // Idle so that work posted while showing has run before the web view is read.
        shadowOf(Looper.getMainLooper()).idle()

        val webView = dialog.requireView().findViewById<WebView>(R.id.dialog_webview)
        assertEquals("https://example.com/a", shadowOf(webView).lastLoadedUrl)
        val client = shadowOf(webView).webViewClient
        // False means the WebView loads the URL itself; the upper-case scheme checks that the
        // match ignores case.
        assertFalse(client.shouldOverrideUrlLoading(webView, "HTTP://example.com/b"))
        // True means the client consumed the URL, so a non-web scheme never loads in the page.
        assertTrue(client.shouldOverrideUrlLoading(webView, "weixin://dl/business"))
    }
}
