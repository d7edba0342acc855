/*
 * Holds the list state for one news tab. newsLiveData carries refresh and cached results, and
 * loadMoreLiveData carries later pages; the fragment observes both. requestNews hands the work to
 * LoadNewsContinuation inside the view model's scope. insertAds keeps initialLoad and pageOffset
 * between calls so that ad spacing continues across pages, and a refresh call resets both values.
 */
package app.news.detail.observer

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.ad.impl.ApiBindingFragment.BaseNativeRenderer
import app.ad.news.NewsRegistry
import app.ad.news.model.NewsItem
import app.ad.news.model.NewsListener
import app.ad.news.model.NewsTab
import app.junk.model.LiveDataResponse
import app.news.data.NewsModule
import app.news.manager.NewsLoadManager
import app.news.model.NativeAdEntity
import app.news.ad.template.ImageTextAdHolder
import app.news.ad.template.MediaPicAdHolder
import app.news.ad.template.MediaVideoAdHolder
import ui.widget.PaddedBindingHolder
import java.util.concurrent.atomic.AtomicInteger

class NewsSingleViewModel(
    private val repository: NewsModule
) : BaseViewModel() {
    val newsLiveData = MutableLiveData<LiveDataResponse<List<NewsItem>>>()

    val loadMoreLiveData = MutableLiveData<LiveDataResponse<List<NewsItem>>>()

    val pageCounter = AtomicInteger(NewsSingleFragment.INITIAL_PAGE)
    private var pageOffset = 0
    private var initialLoad = true

    /**
     * Loads page 1 (refresh) or the next page of [tab] in this view model's scope.
     */
    fun requestNews(isRefresh: Boolean, tab: NewsTab?) {
        launch {
            LoadNewsContinuation(isRefresh, this@NewsSingleViewModel, tab).load()
        }
    }

    /**
     * A null tab falls back to NewsTab("single", "0"). A null or empty cache leaves newsLiveData
     * untouched. setValue must run on the main thread.
     */
    suspend fun loadHistory(tab: NewsTab?) {
        val targetTab = tab ?: NewsTab("single", "0")
        NewsLoadManager.getInstance().getCacheManager().loadCachedNews(targetTab)?.let { items ->
            if (items.isNotEmpty()) {
                newsLiveData.setValue(LiveDataResponse(0, "success", items))
            }
        }
    }

    fun getTabConfig(from: String): NewsListener? {
        return NewsRegistry.getInstance().findForm(from)
    }

    /**
     * The first ad goes after initialPage items, and later ads are spaced pageLimit items apart.
     */
    fun getStartIndex(): Int {
        return if (initialLoad) {
            NewsRegistry.getInstance().initialPage
        } else {
            NewsRegistry.getInstance().pageLimit
        }
    }

    // Spreads native ads through the list; pageOffset carries the spacing over to the next page.
    fun insertAds(
        context: Context,
        isRefresh: Boolean,
        input: List<Any>,
    ): List<Any> {
        // While the registry's loaded flag is set, the input list comes back unchanged.
        if(NewsRegistry.getInstance().loaded) return input

        val result = input.toMutableList()

        if (isRefresh) {
            initialLoad = true
            pageOffset = 0
        }

        // Example with initialPage 3, pageLimit 5 and 10 items on refresh: ads go in at 3 and then
        // 9, index ends at 15, and pageOffset = 12 - (15 - 5) = 2. The next page then starts at 5
        // - 2 = 3.
        val start = getStartIndex() - pageOffset
        var index = if (start < 0) 0 else start

        while (index < result.size) {
            // Picks one of three ad layouts with equal chance.
            val advert = advert((0..2).random())
            // Converts 5 dp and 10 dp to pixels, rounded, using the system density.
            val padding =
                (Resources.getSystem().displayMetrics.density * 5.0f + 0.5f).toInt()
            val padding2 =
                (Resources.getSystem().displayMetrics.density * 10.0f + 0.5f).toInt()
            val paddingAd = Rect(padding2, padding, padding2, padding)
            result.add(
                index,
                NativeAdEntity("news_landing", advert, PaddedBindingHolder(paddingAd))
            )
            initialLoad = false
            // The step is the spacing plus one, which skips past the ad just inserted.
            index += getStartIndex() + 1
        }

        pageOffset = result.size - (index - getStartIndex())

        return result
    }

    /**
     * Indexes 1 and 2 pick media layouts; 0 and any other value pick the image-text layout.
     */
    private fun advert(index: Int): BaseNativeRenderer {
        return when (index) {
            1 -> MediaPicAdHolder()
            2 -> MediaVideoAdHolder()
            else -> ImageTextAdHolder()
        }
    }
}
