package com.vellafen.apiimpl.news.appwidget.hot

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Intent
import androidx.work.WorkManager
import app.base.di.AppComponentHolder
import app.base.feature.news.widget.hot.worker.HotRefreshWorker
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.ad.news.model.NewsItem
import app.base.feature.news.widget.hot.HotWidgetUpdater
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import net.fandroidnc.pbctsfun.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The hot-search home-screen widget: its header and its list rows. */
@RunWith(RobolectricTestRunner::class)
class HotWidgetTest {

    /**
     * A getter, so every use reads the Application of the current test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /** A placed widget shows the date and, without a typed title, the hot word being searched; its rows open the hot list with the widget's id. */
    @Test
    fun placedWidgetShowsHotWord() {
        val manager = AppWidgetManager.getInstance(context)
        val id = shadowOf(manager).createWidget(HotWidgetProvider::class.java, R.layout.news_layout_hot_appwidget)
        // An empty title makes the header show the hot word from category instead.
        HotWidgetProvider.state.title = ""
        HotWidgetProvider.state.category = "热词"
        HotWidgetUpdater.update()
        val view = shadowOf(manager).getViewFor(id)
        assertEquals("大家正在搜:热词", view.findViewById<TextView>(R.id.hot_search_tv).text.toString())
        // Only the length is checked, so the test does not depend on the current date.
        assertEquals(10, view.findViewById<TextView>(R.id.hot_date_tv).text.length)
        // FLAG_NO_CREATE only looks up the PendingIntent the update registered with request code
        // 3. It never creates a new one.
        val rows = PendingIntent.getActivity(context, 3, Intent(context, HotNewsActivity::class.java), PendingIntent.FLAG_NO_CREATE)
        assertEquals(id, shadowOf(rows).savedIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
    }

    /** Rows show the numbered hot words; past the list they show the loading text while page is 1. */
    @Test
    fun listRowsShowWordsOrLoading() {
        // One loaded word with page 1 leaves the remaining rows in the loading state.
        HotWidgetProvider.state.items = listOf(NewsItem().apply { category = "甲" })
        HotWidgetProvider.state.page = 1
        val factory = HotListService.HotListFactory(context)
        factory.onCreate()
        // There are 8 rows even though only one word is loaded; the rows past the list show the
        // loading text.
        assertEquals(8, factory.count)
        val parent = FrameLayout(context)
        // apply() inflates the RemoteViews into real views, so their texts and visibility can be
        // read.
        val first = factory.getViewAt(0).apply(context, parent)
        assertEquals("1、 甲", first.findViewById<TextView>(R.id.item_hot_text_tv).text.toString())
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.item_hot_keyword_tv).visibility)
        val empty = factory.getViewAt(1).apply(context, parent)
        assertEquals(View.GONE, empty.findViewById<View>(R.id.item_hot_layout).visibility)
        assertEquals("正在玩命加载中...", empty.findViewById<TextView>(R.id.item_empty_tv).text.toString())
    }

    /** The refresh tap with nothing loaded shows the loading rows and schedules the hot-word load. */
    @Test
    fun refreshTapSchedulesLoad() {
        // AppComponentHolder must be set up before the provider handles the refresh.
        AppComponentHolder.init(context)
        // With no items and page 0 nothing is loaded, which is the case where a tap starts a load.
        HotWidgetProvider.state.items = null
        HotWidgetProvider.state.page = 0
        HotWidgetProvider().onReceive(context, Intent("com.refresh.action"))
        // Page 1 is the loading state; a successful load sets it back to 0, and a failure sets it
        // to 2.
        assertEquals(1, HotWidgetProvider.state.page)
        // The load is unique work named after the worker class, so repeated taps would not queue
        // more than one.
        val infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork(HotRefreshWorker::class.java.name).get()
        assertEquals(1, infos.size)
    }
}
