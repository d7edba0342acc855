package news.webview

import android.content.Intent
import android.os.Looper
import ad.config.AdConfig
import ad.config.AdData
import app.ad.impl.AdCache
import app.ad.impl.AdManagerImpl
import app.ad.impl2.AdImpl
import app.junk.model.LiveDataResponse
import app.news.databinding.ActivityNewsWebBinding
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The news / search web page. */
@RunWith(RobolectricTestRunner::class)
class NewsWebActivityTest {

    private fun start(type: Int): NewsWebActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NewsWebActivity::class.java)
            .putExtra("key_title", "标题")
            .putExtra("key_url", "https://news.example/a.html")
            .putExtra("key_type", type)
        val activity = Robolectric.buildActivity(NewsWebActivity::class.java, intent).setup().get()
        // Runs what setup posted, so the title and the page load are applied before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The page shows the title, loads the article's address and shows the "lock_news" ad below. */
    @Test
    fun showsTitleAndLoadsUrl() {
        // An ad implementation and a loaded config holding "lock_news" are put in place before the
        // page starts.
        AdManagerImpl.getInstance().value = AdImpl()
        AdCache.getInstance().loadedAds.value =
            LiveDataResponse(0, "success", AdConfig(listOf(AdData("lock_news", "msg", "msg_lock_news"))))
        val binding = start(1).binding as ActivityNewsWebBinding
        assertEquals("标题", binding.titleView.text.toString())
        assertEquals("https://news.example/a.html", shadowOf(binding.web).lastLoadedUrl)
        // The ad view is added later than the page load, so the test waits for it.
        backendstub.idleMainLooperUntil { binding.adLayout.childCount > 0 }
        assertTrue(binding.adLayout.childCount > 0)
    }

    /** A search from the hot widget (type 2) clears the widget's typed title. */
    @Test
    fun widgetSearchClearsWidgetTitle() {
        // The widget state is static. A non-empty title makes the clearing observable.
        HotWidgetProvider.state.title = "旧词"
        start(2)
        assertTrue(HotWidgetProvider.state.title.isEmpty())
    }
}
