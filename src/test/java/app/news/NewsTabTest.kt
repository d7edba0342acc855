package app.news

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.ad.news.model.NewsItem
import app.ads.config.model.AdSdkConfig
import app.crypto.ConfigData
import app.net.api.response.ApiResponse
import app.news.tt.NewsTTFragment
import app.news.data.impl.BaiduNewsSource
import kotlinx.coroutines.runBlocking
import app.lock.news.feed.NewsCache
import app.lock.news.feed.NewsConfigObserver
import app.news.detail.observer.NewsSingleFragment
import app.news.detail.retry.NewsMultiFragment
import backendstub.idleMainLooperUntil
import backendstub.startBackend
import androidx.startup.AppInitializer
import app.lifecycle2.AppSession
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.apiimpl.news.NewsInitializer
import news.webview.NewsWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen's news tab (tab "4", route /open/tab/news) with the 360 news service of the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NewsTabTest {

    private fun fragments(activity: FragmentActivity): List<Fragment> {
        val all = ArrayList<Fragment>()
        var level: List<Fragment> = activity.supportFragmentManager.fragments
        while (level.isNotEmpty()) {
            all.addAll(level)
            level = level.flatMap { it.childFragmentManager.fragments }
        }
        return all
    }

    /**
     * Opens the news tab with the default (360) news config and waits until the shown page, the first channel's
     * (the pager resumes only its current page), has rows: the next channel's page loads beside it, in either order.
     */
    private fun openTab(): Pair<FragmentActivity, NewsSingleFragment> {
        // androidx.startup runs NewsInitializer at the app's start (Robolectric starts no content provider);
        // it sets the provider once the SDK's post-init marks the session active.
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(NewsInitializer::class.java)
        AppSession.instance.active.set(true)
        NewsConfigObserver<Any?>(NewsCache.defaultInstance).onChanged(null)
        val tab = ARouter.getInstance().build("/open/tab/news").navigation() as Fragment
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        var single: NewsSingleFragment? = null
        idleMainLooperUntil {
            single = fragments(activity).filterIsInstance<NewsSingleFragment>().firstOrNull { it.isResumed && it.adapter.items.isNotEmpty() }
            single != null
        }
        return activity to single!!
    }

    /** The tab shows the service's channels as tabs and the first channel's news rows (ads inserted); more load at the end. */
    @Test
    fun tabShowsFeed() {
        val backend = startBackend()
        try {
            val (activity, single) = openTab()
            val multi = fragments(activity).filterIsInstance<NewsMultiFragment>().single()
            assertEquals(3, multi.binding.tabLayout.tabCount)
            val rows = single.adapter.items.filterIsInstance<NewsItem>()
            assertEquals(listOf("城市公园迎来赏梅季", "新一批便民服务上线", "三张图看懂今年的消费新趋势", "气象台发布降温提醒"), rows.map { it.title })
            assertEquals("360", rows[0].origin)
            // The list's end asks its load-more listener for the next page, which is appended.
            val shown = single.adapter.items.size
            (single.binding as app.news.databinding.NewsFragmentNewsSingleBinding).refreshLayout.loadMore()
            idleMainLooperUntil { single.adapter.items.size > shown }
            assertTrue(single.adapter.items.size > shown)
        } finally {
            backend.stop()
        }
    }

    /** A tap on a news row opens its article page. */
    @Test
    fun rowOpensArticle() {
        val backend = startBackend()
        try {
            val (activity, single) = openTab()
            val first = single.adapter.items.indexOfFirst { it is NewsItem }
            val row = single.binding.let { it as app.news.databinding.NewsFragmentNewsSingleBinding }
                .recyclerView.findViewHolderForAdapterPosition(first)!!.itemView
            fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
                else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
            clickable(row)!!.performClick()
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(NewsWebActivity::class.java.name, next.component!!.className)
            val url = next.getStringExtra("key_url")!!
            assertTrue(url, url.endsWith("/files/news/article.html?c=tuijian"))
        } finally {
            backend.stop()
        }
    }

    /** A config naming sdkType "2" shows the Bytedance DP page, which holds the DP widget's view. */
    @Test
    fun dpConfigShowsWidget() {
        val backend = startBackend()
        try {
            AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(NewsInitializer::class.java)
            AppSession.instance.active.set(true)
            val data = ConfigData().apply { msgConfig = AdSdkConfig().apply { sdkType = "2" } }
            NewsConfigObserver<Any?>(NewsCache.defaultInstance).onChanged(ApiResponse(200, data = data))
            val tab = ARouter.getInstance().build("/open/tab/news").navigation() as Fragment
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
            var widget: View? = null
            idleMainLooperUntil {
                widget = fragments(activity).filterIsInstance<NewsTTFragment>().singleOrNull()?.childFragmentManager?.fragments?.singleOrNull()?.view
                widget != null
            }
            val page = fragments(activity).filterIsInstance<NewsTTFragment>().single().requireView()
            var parent = widget!!.parent
            while (parent != null && parent !== page) parent = parent.parent
            assertTrue(parent === page && widget!!.isShown)
            // The widget lists the news titles of the backend stand-in.
            val list = widget!!.findViewById<android.widget.ListView>(android.R.id.list)
            idleMainLooperUntil { (list.adapter?.count ?: 0) > 0 }
            assertEquals("城市公园迎来赏梅季", list.adapter.getItem(0))
        } finally {
            backend.stop()
        }
    }

    /** The Baidu source's news tabs each name their own channel, so no tab loads (or caches) another tab's news. */
    @Test
    fun baiduTabsHaveDistinctChannels() {
        val tabs = runBlocking { BaiduNewsSource.instance.fetchHotNews(0) }.data!!
        assertEquals(tabs.size, tabs.map { it.channel }.toSet().size)
    }
}
