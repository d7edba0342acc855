package app.apibinding.listeners

import app.ad.news.NewsRegistry
import app.news.data.NewsConfigHolder
import app.news.model.NativeAdEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The hot list's ad spacing: the first ad after initialPage items, then one every pageLimit items, across pages. */
@RunWith(RobolectricTestRunner::class)
class HotNewsViewModelTest {

    private fun adPositions(list: List<Any>) = list.indices.filter { list[it] is NativeAdEntity }

    @Test
    fun adsKeepTheirSpacingAcrossPages() {
        // The first ad follows one item, then one ad comes every three items.
        NewsRegistry.instance.initialPage = 1
        NewsRegistry.instance.pageLimit = 3
        val vm = HotNewsViewModel(NewsConfigHolder())
        val first = vm.insertAdItems(true, List(8) { "n$it" })
        // 8 items plus 3 ads make 11 entries: ads at 1, 5 (after n1..n3) and 9 (after n4..n6),
        // with n7 trailing at 10.
        assertEquals(listOf(1, 5, 9), adPositions(first))
        assertEquals("news_landing", (first[1] as NativeAdEntity).name)
        // One item trailed the last ad, so the next page's first ad comes after two more.
        val next = vm.insertAdItems(false, List(4) { "m$it" })
        // m0 and m1 complete the three, so the ad lands at index 2.
        assertEquals(listOf(2), adPositions(next))
    }
}
