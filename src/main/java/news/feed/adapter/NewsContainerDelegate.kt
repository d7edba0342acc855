/*
 * Binds native-ad feed entries into a full-width FrameLayout that the ad manager renders into. On
 * the first bind of an entry it builds an AdItem and asks AdManagerImpl to show the ad. It then
 * stores the returned source on the entry, so later binds reuse that source instead of requesting
 * a new ad. Each holder wraps its container once, and every bind passes that same wrapper along.
 */
package news.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ad.impl.AdManagerImpl
import ad.config.AdItem
import app.junk.model.ResultConsumer
import app.news.model.NativeAdEntity
import androidx.lifecycle.LifecycleOwner
import lib.ad.view.ViewBackgroundAdapter
import com.appsuite.feed.news.R
import app.ad.impl.data.AdResult
import com.drakeet.multitype.ItemViewBinder

class NewsContainerDelegate(
    private val lifecycleOwner: LifecycleOwner,
    private val consumer: ResultConsumer<AdResult<AdItem>>
) :
    ItemViewBinder<NativeAdEntity, NewsContainerDelegate.ContainerViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ContainerViewHolder {
        // The container is built in code with matching width and wrapped height, so its height
        // comes from whatever ad view is placed inside.
        return ContainerViewHolder(FrameLayout(parent.context).apply {
            id = R.id.news_container_layout
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }

    override fun onBindViewHolder(holder: ContainerViewHolder, item: NativeAdEntity) {
        // apply returns the non-null source, so the let branch below runs only when the entry has
        // no cached source yet; the cached path requires customRender and modelRender to both be
        // non-null or it throws.
        item.adSource?.apply {
            showWithOverlay(holder.containerBinding, item.customRender!!, item.modelRender!!)
        }
            ?: let {
                // The new AdItem takes the entry's name, the lifecycle owner and customRender,
                // with modelRender attached as its listener.
                val adItem = AdItem(item.name, lifecycleOwner, item.customRender).apply {
                    listener = item.modelRender
                }
                item.adSource = AdManagerImpl.getInstance().showAd(
                    adItem,
                    holder.containerBinding,
                    consumer
                )
            }
    }

    class ContainerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container = itemView as FrameLayout
        /**
         * The wrapper is created once per holder and passed to the ad calls on every bind.
         */
        val containerBinding = ViewBackgroundAdapter.wrap(container)
    }
}
