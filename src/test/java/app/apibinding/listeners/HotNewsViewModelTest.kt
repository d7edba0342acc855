package app.apibinding.listeners

import android.content.Intent
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import app.ad.news.NewsRegistry
import app.ad.news.model.NewsSdkConfig
import app.junk.model.LiveDataResponse
import app.news.data.NewsConfigHolder
import app.news.model.NativeAdEntity
import backendstub.idleMainLooperUntil
import backendstub.startBackend
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The hot list's ad spacing: the first ad after initialPage items, then one every pageLimit items, across pages. */
@RunWith(RobolectricTestRunner::class)
class HotNewsViewModelTest {

    private fun adPositions(list: List<Any>) = list.indices.filter { list[it] is NativeAdEntity }

    @Test
    fun adsKeepTheirSpacingAcrossPages() {
        NewsRegistry.instance.initialPage = 1
        NewsRegistry.instance.pageLimit = 3
        val vm = HotNewsViewModel(NewsConfigHolder())
        val first = vm.insertAdItems(true, List(8) { "n$it" })
        assertEquals(listOf(1, 5, 9), adPositions(first))
        assertEquals("news_landing", (first[1] as NativeAdEntity).name)
        // One item trailed the last ad, so the next page's first ad comes after two more.
        val next = vm.insertAdItems(false, List(4) { "m$it" })
        assertEquals(listOf(2), adPositions(next))
    }

    /** A next page that fails to load leaves paging on, so scrolling to the end asks for it again. */
    @Test
    fun failedNextPageCanBeLoadedAgain() {
        NewsRegistry.instance.providers.value = LiveDataResponse(0, "success",
            NewsSdkConfig("1").apply { baiduConfig = NewsSdkConfig.BaiduConfig().apply { sdkId = "cpu-app" } })
        val backend = startBackend()
        val intent = Intent(RuntimeEnvironment.getApplication(), HotNewsActivity::class.java).putExtra("keyword", "天气")
        val activity = Robolectric.buildActivity(HotNewsActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<HotNewsFragment>().single()
        idleMainLooperUntil { fragment.feedAdapter.items.isNotEmpty() }
        backend.stop()
        val refresh = fragment.binding.refreshLayout
        refresh.loadMore()
        idleMainLooperUntil { refresh.loadState != XSwipeRefreshLayout.LoadState.LOADING }
        assertEquals(XSwipeRefreshLayout.LoadState.NORMAL, refresh.loadState)
    }
}
