/*
 * Registers row renderers on a MultiTypeAdapter. bindNewsAds links NativeAdEntity rows to one
 * container delegate that holds a click handler built from the listener and activity.
 * bindSourceAds links NewsItem rows to five adapters and uses a linker to choose one per item, by
 * type first and then by image count.
 */
package ads.news.binding

import androidx.fragment.app.FragmentActivity
import app.ad.news.model.NewsItem
import app.ad.news.model.NewsListener
import news.feed.adapter.NewsAdAdapter
import news.feed.adapter.NewsContainerDelegate
import news.feed.adapter.NewsImageAdapter
import news.feed.adapter.NewsItemAdapter
import news.feed.adapter.NewsVideoAdapter
import news.feed.adapter.ThreeImageNewsAdapter
import app.news.model.NativeAdEntity
import com.drakeet.multitype.MultiTypeAdapter

/**
 * 绑定列表，适用于具体广告绑定的场景。
 */
fun bindNewsAds(
    activity: FragmentActivity,
    adapter: MultiTypeAdapter,
    listener: NewsListener?
) {

    // The listener may be null; it is wrapped with the activity into one handler that is given to
    // the delegate.
    val clickHandler = AdActionHandler(listener, activity)
    adapter.register(NativeAdEntity::class, NewsContainerDelegate(activity, clickHandler))
}

fun bindSourceAds(
    activity: FragmentActivity,
    adapter: MultiTypeAdapter,
    from: String
) {

    // All five adapters get the same from value, and each must be listed here for the linker's
    // returned class to resolve.
    adapter.register(NewsItem::class).to(
        NewsImageAdapter(from),
        ThreeImageNewsAdapter(from),
        NewsVideoAdapter(from),
        NewsAdAdapter(from),
        NewsItemAdapter(from)
    ).withKotlinClassLinker { _, item ->
        when (item.type) {
            // Type is checked before images, so a type 3 item that has images still renders as
            // video.
            3 -> {
                // 视频
                NewsVideoAdapter::class
            }

            4 -> {
                // 广告
                NewsAdAdapter::class
            }

            else -> {
                // 按图片数量选择
                when (item.imgList?.size ?: 0) {
                    in 3..Int.MAX_VALUE -> {
                        // Three or more images, for example a list of 5, takes this layout; this
                        // range comes first because it overlaps the next one.
                        ThreeImageNewsAdapter::class
                    }

                    in 1..Int.MAX_VALUE -> {
                        // Only lists of one or two images reach here.
                        NewsImageAdapter::class
                    }

                    else -> {
                        // A null or empty imgList gives size 0 and falls through to the plain item
                        // layout.
                        NewsItemAdapter::class
                    }
                }
            }
        }
    }
}
