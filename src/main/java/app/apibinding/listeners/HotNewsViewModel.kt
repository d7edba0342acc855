/*
 * Loads pages of hot news for the current query and inserts native ad entries into item lists.
 * loadHotNews posts each result to one of two observables, and pageCounter tracks the last page
 * that loaded. insertAdItems keeps isFirstInsert and insertOffset between calls, so pages must be
 * passed in load order, with isReload true for the first page.
 */
package app.apibinding.listeners

import android.content.res.Resources
import android.graphics.Rect
import app.news.data.NewsConfigHolder
import app.news.model.NativeAdEntity
import app.news.ad.template.ImageTextAdHolder
import app.news.ad.template.MediaPicAdHolder
import app.news.ad.template.MediaVideoAdHolder
import app.ad.news.NewsRegistry
import app.ad.news.model.NewsItem
import app.ad.news.model.NewsListener
import app.ad.impl.ApiBindingFragment.BaseNativeRenderer
import app.junk.model.LiveDataResponse
import app.base.ext.launchTask
import com.api.lib.base.ApiBindingViewModel
import core.lifecycle.BindingObservable
import ui.widget.PaddedBindingHolder
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

class HotNewsViewModel(val repository: NewsConfigHolder) : ApiBindingViewModel() {
    var newsListener: NewsListener? = null

    val newsData: BindingObservable<LiveDataResponse<List<NewsItem>>> = BindingObservable()

    val newsAppendData: BindingObservable<LiveDataResponse<List<NewsItem>>> = BindingObservable()

    // 分页计数器
    var pageCounter = AtomicInteger(0)

    // 广告插入状态
    var isFirstInsert = true
    /**
     * Count of items after the last inserted ad, or since the start of the list if no ad is in
     * yet. It is subtracted from the next interval so that ad spacing carries across pages.
     */
    var insertOffset = 0

    var keyword: String = ""
    var query: String = ""

    fun loadHotNews(reload: Boolean) {
        launchTask {
            // A reload always fetches page 1; otherwise it fetches the page after the last one
            // that loaded, e.g. 3 after page 2.
            val targetPage = if (reload) 1 else pageCounter.get() + 1
            val result = repository.hotNewsSource.loadHotNews(targetPage, query)
            if (result.isSuccess) {
                // The counter moves only on success, so the next append after a failed one asks
                // for the same page again.
                pageCounter.set(targetPage)
            }
            // Reload results go to newsData and later pages go to newsAppendData, failed results
            // included.
            if (reload) {
                newsData.postValue(result)
            } else {
                newsAppendData.postValue(result)
            }
        }
    }

    fun insertAdItems(isReload: Boolean, orginalList: List<Any>): List<Any> {
        val mutableItemList = ArrayList<Any>(orginalList)
        //处理分页
        if (isReload) {
            isFirstInsert = true
            insertOffset = 0
        }
        // The first ad goes one interval in, minus the items left over from the previous page, and
        // is clamped to 0 when there are more leftovers than the interval.
        var startPos = getAdInterval() - insertOffset
        if (startPos < 0) startPos = 0

        // Example with initialPage 3, pageLimit 5 and ten items on reload: ads go in at 3 and 9,
        // the loop stops at 15 with size 12, and insertOffset becomes 2.
        while (startPos < mutableItemList.size) {
            val holder: BaseNativeRenderer = when (Random.nextInt(0, 3)) { // 0或1或2
                1 -> MediaPicAdHolder()
                2 -> MediaVideoAdHolder()
                else -> ImageTextAdHolder()
            }

            // 5dp vertical and 10dp horizontal padding, converted with the system density and
            // rounded by adding 0.5 before truncation.
            val padding = (Resources.getSystem().displayMetrics.density * 5f + 0.5f).toInt()
            val paddingHor = (Resources.getSystem().displayMetrics.density * 10f + 0.5f).toInt()
            val rect = Rect(paddingHor, padding, paddingHor, padding)

            mutableItemList.add(
                startPos, NativeAdEntity(
                    name = "news_landing",
                    customRender = holder,
                    modelRender = PaddedBindingHolder(rect)
                )
            )
            // Steps past the inserted ad so that the interval counts only news items.
            startPos++
            isFirstInsert = false
            startPos += getAdInterval()
        }
        // startPos minus the interval is the index just after the last ad, so this counts the
        // trailing items. With no ad inserted, it is the list size plus the earlier leftover.
        insertOffset = mutableItemList.size - (startPos - getAdInterval())
        return mutableItemList
    }

    /**
     * Returns initialPage until the first ad is placed after a reload, and pageLimit after that.
     */
    fun getAdInterval(): Int {
        return if (isFirstInsert) {
            NewsRegistry.getInstance().initialPage
        } else {
            NewsRegistry.getInstance().pageLimit
        }
    }


}
