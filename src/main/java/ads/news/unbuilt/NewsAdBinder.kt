package ads.news.binding

import androidx.fragment.app.FragmentActivity
import app.ad.impl.data.NativeAdBase
import app.ad.news.model.NewsItem
import app.ad.news.model.NewsListener
import news.feed.adapter.NewsAdAdapter
import news.feed.adapter.NewsContainerDelegate
import news.feed.adapter.NewsImageAdapter
import news.feed.adapter.NewsItemAdapter
import news.feed.adapter.NewsVideoAdapter
import news.feed.adapter.ThreeImageNewsAdapter
import news.ad.template.adapter.ImageTextAdapter
import news.ad.template.adapter.ModelAdapter
import news.ad.template.adapter.PicAdapter
import news.ad.template.adapter.VideoAdapter
import app.news.model.NativeAdEntity
import app.binder.core.AdSession2
import app.binder.core.ApiBindingFragment
import app.binder.core.BinderAdapter
import app.binder.core.BinderLinker
import app.binder.core.LayoutIds
import ui.widget.recycler.list.binder.ListBinderAdapter

/**
 * 绑定列表，适用于具体广告绑定的场景。
 */
fun bindNewsAds(
    activity: FragmentActivity,
    adapter: BinderAdapter,
    listener: NewsListener?
) {

    val clickHandler = AdActionHandler(listener, activity)
    adapter.register(NativeAdEntity::class, NewsContainerDelegate(activity, clickHandler))
    adapter.setItemClass(NativeAdBase::class.java)

    val binderData = arrayOf(
        ImageTextAdapter(clickHandler),
        PicAdapter(clickHandler),
        VideoAdapter(clickHandler),
        ModelAdapter(clickHandler),
    )

    // Throws ClassCastException for any item that is not a NativeAdBase.
    val types = LayoutIds { _, item ->
        (item as NativeAdBase).nativeData
    }

    // One router is shared by every sub-binder and is built from the same array that gets
    // registered below.
    val router = BinderLinker(AdSession2(types), binderData)
    binderData.forEach { binder ->
        val subBinder = ApiBindingFragment(NativeAdBase::class.java, binder, router)
        // Throws ClassCastException unless adapter is a ListBinderAdapter.
        adapter.let { it as ListBinderAdapter }
            .registry
            .add(subBinder)
        subBinder.binder.adapter = adapter
    }
}

fun bindSourceAds(
    activity: FragmentActivity,
    adapter: BinderAdapter,
    from: String
) {

    adapter.setItemClass(NewsItem::class.java)

    val subBinders = arrayOf(
        NewsImageAdapter(from),
        ThreeImageNewsAdapter(from),
        NewsVideoAdapter(from),
        NewsAdAdapter(from),
        NewsItemAdapter(from)
    )

    val types = LayoutIds { _, item ->
        item as NewsItem
        // Types 3 and 4 take precedence over image count, so a type 3 item with images still uses
        // the video layout.
        when (item.type) {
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
                        // Must stay before the 1..MAX range: 5 images pick this layout, while 2
                        // images fall through to the single-image one.
                        ThreeImageNewsAdapter::class
                    }

                    in 1..Int.MAX_VALUE -> {
                        NewsImageAdapter::class
                    }

                    else -> {
                        // Reached for zero images, including a null imgList.
                        NewsItemAdapter::class
                    }
                }
            }
        }
    }

    val router = BinderLinker(AdSession2(types), subBinders)
    subBinders.forEach { binder ->
        val subBinder = ApiBindingFragment(NewsItem::class.java, binder, router)
        adapter.let { it as ListBinderAdapter }.registry.add(subBinder)
        subBinder.binder.adapter = adapter
    }
}
