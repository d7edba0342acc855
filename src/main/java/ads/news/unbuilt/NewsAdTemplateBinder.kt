package ads.news.binding

import androidx.fragment.app.FragmentActivity
import app.ad.impl.data.NativeAdBase
import app.ad.news.model.NewsListener
import news.ad.template.adapter.ImageTextAdapter
import news.ad.template.adapter.ModelAdapter
import news.ad.template.adapter.PicAdapter
import news.ad.template.adapter.VideoAdapter
import app.binder.core.AdSession2
import app.binder.core.ApiBindingFragment
import app.binder.core.BinderAdapter
import app.binder.core.BinderLinker
import app.binder.core.LayoutIds
import ui.widget.recycler.list.binder.ListBinderAdapter

/**
 * The ad-template rows of bindNewsAds (NewsAdBinder.kt): SDK native ads (NativeAdBase) drawn by the
 * templates of news/ad/template/adapter, routed by the ad's nativeData.
 */
fun bindNewsAdTemplates(
    activity: FragmentActivity,
    adapter: BinderAdapter,
    clickHandler: AdActionHandler
) {
    // Every row in this adapter must be a NativeAdBase, because the type lookup below casts each
    // item without a check.
    adapter.setItemClass(NativeAdBase::class.java)

    // All four templates share one click handler, so clicks on any layout reach the same place.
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
    // Each template becomes its own sub-binder on the same adapter, and all of them route through
    // the one router.
    binderData.forEach { binder ->
        val subBinder = ApiBindingFragment(NativeAdBase::class.java, binder, router)
        // Throws ClassCastException unless adapter is a ListBinderAdapter.
        adapter.let { it as ListBinderAdapter }
            .registry
            .add(subBinder)
        // The sub-binder's binder is tied back to this adapter once it has been added to the
        // registry.
        subBinder.binder.adapter = adapter
    }
}
