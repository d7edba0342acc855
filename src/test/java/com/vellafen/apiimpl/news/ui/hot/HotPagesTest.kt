package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.os.Looper
import android.view.View
import app.ad.news.NewsRegistry
import app.ad.news.model.NewsSdkConfig
import app.apibinding.listeners.HotNewsFragment
import app.base.feature.news.widget.hot.worker.HotRefreshWorker
import app.junk.model.LiveDataResponse
import app.ad.news.model.NewsItem
import app.news.model.NativeAdEntity
import backendstub.runWithMainLooper
import backendstub.startBackend
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import news.webview.NewsWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sdk.feature.news.impl.databinding.NewsActivityHotInputBinding

/** The hot-search pages the widget opens: the input page, the hot list, and the hot-word refresh. */
@RunWith(RobolectricTestRunner::class)
class HotPagesTest {

    @Before
    fun config() {
        val config = NewsSdkConfig("1").apply {
            baiduConfig = NewsSdkConfig.BaiduConfig().apply { sdkId = "cpu-app" }
        }
        NewsRegistry.instance.providers.value = LiveDataResponse(0, "success", config)
    }

    private fun input(keyword: String): HotInputActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HotInputActivity::class.java).putExtra("keyword", keyword)
        return Robolectric.buildActivity(HotInputActivity::class.java, intent).setup().get()
    }

    /** Search opens the web page on the configured search address with the typed word, and closes. */
    @Test
    fun searchOpensWebPage() {
        val activity = input("天气")
        (activity.binding as NewsActivityHotInputBinding).searchButton.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(NewsWebActivity::class.java.name, next.component!!.className)
        assertEquals("https://m.baidu.com/s?from=PARTNER_ID&word=天气", next.getStringExtra("key_url"))
        assertTrue(activity.isFinishing)
    }

    /** Confirm keeps the typed word as the widget's search title. */
    @Test
    fun confirmSetsWidgetTitle() {
        val activity = input("")
        val binding = activity.binding as NewsActivityHotInputBinding
        binding.inputEditText.setText("新词")
        binding.confirmButton.performClick()
        assertEquals("新词", HotWidgetProvider.state.title)
        assertTrue(activity.isFinishing)
    }

    /** The hot list for a word loads; an empty answer shows the empty view. */
    @Test
    fun hotListShowsEmptyView() {
        val intent = Intent(RuntimeEnvironment.getApplication(), HotNewsActivity::class.java).putExtra("keyword", "热")
        val activity = Robolectric.buildActivity(HotNewsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<HotNewsFragment>().single()
        backendstub.idleMainLooperUntil { fragment.binding.emptyLayout.emptyView.visibility == View.VISIBLE }
        assertEquals("热", fragment.viewModel.query)
        assertEquals(View.VISIBLE, fragment.binding.emptyLayout.emptyView.visibility)
        assertFalse(fragment.binding.refreshLayout.isRefreshing)
    }

    /** A new intent to the open hot list shows the new word's list. */
    @Test
    fun newIntentShowsNewKeyword() {
        val intent = Intent(RuntimeEnvironment.getApplication(), HotNewsActivity::class.java).putExtra("keyword", "热")
        val controller = Robolectric.buildActivity(HotNewsActivity::class.java, intent).setup()
        controller.newIntent(Intent(intent).putExtra("keyword", "天气"))
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<HotNewsFragment>().last()
        assertEquals("天气", fragment.viewModel.query)
    }

    /** A failed hot-word load with nothing shown yet marks the widget rows failed. */
    @Test
    fun failedRefreshMarksWidgetFailed() {
        HotWidgetProvider.state.items = null
        val ok = runWithMainLooper { HotRefreshWorker().awaitResult() }
        assertFalse(ok)
        assertEquals(2, HotWidgetProvider.state.page)
    }

    /** With the content service up, the hot list fills with the word's news and an inserted ad. */
    @Test
    fun hotListFillsFromService() {
        val backend = startBackend()
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), HotNewsActivity::class.java).putExtra("keyword", "天气")
            val activity = Robolectric.buildActivity(HotNewsActivity::class.java, intent).setup().get()
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<HotNewsFragment>().single()
            backendstub.idleMainLooperUntil { fragment.feedAdapter.items.isNotEmpty() }
            val items = fragment.feedAdapter.items
            assertTrue((items[0] as NewsItem).title!!.startsWith("天气："))
            assertTrue(items[1] is NativeAdEntity)
            assertEquals(View.GONE, fragment.binding.emptyLayout.emptyView.visibility)
        } finally {
            backend.stop()
        }
    }

    /** The hot-word refresh puts the service's hot words on the widget. */
    @Test
    fun refreshPutsHotWordsOnWidget() {
        val backend = startBackend()
        try {
            assertTrue(runWithMainLooper { HotRefreshWorker().awaitResult() })
            assertEquals(8, HotWidgetProvider.state.items!!.size)
            assertEquals("春节出行高峰", HotWidgetProvider.state.category)
            assertEquals(0, HotWidgetProvider.state.page)
        } finally {
            backend.stop()
        }
    }
}
