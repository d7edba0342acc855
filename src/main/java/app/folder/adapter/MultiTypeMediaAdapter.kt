/*
 * Binds a mixed list of ImageItem. Photo rows (type 1) load their image with Glide, and every
 * other row is an ad slot. Ad rows keep the loaded ad source on the item itself, so later binds
 * reuse it instead of asking the ad manager again. lifecycleOwner is only handed to the ad manager
 * for that first load.
 */
package app.folder.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import app.ad.impl.AdManagerImpl
import app.changebg.main.folder.R
import app.ui.model.ImageItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.list.adapter.base.multi.BaseMultiAdapter
import com.mc.cpyr.amazing.common.utils.glide.GlideApp
import lib.ad.view.ViewBackgroundAdapter
import com.mc.cpyr.amazing.common.utils.glide.crossFadeFactory
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import ui.widget.SimpleBindingHolder

class MultiTypeMediaAdapter(data: MutableList<ImageItem>, val lifecycleOwner: LifecycleOwner) : BaseMultiAdapter<ImageItem>(data) {
    init {
        // Type 1 maps to the photo layout and type 2 to the banner layout. In convert, any type
        // other than 1 is bound as an ad row.
        addItemType(1, R.layout.change_bg_item_photo)
        addItemType(2, R.layout.change_bg_item_banner)
    }

    override fun convert(holder: BaseViewHolder, item: ImageItem) {
        if (holder.itemViewType == 1) {
            val itemGalleryView = holder.getView<ImageView>(R.id.item_gallery_image)
            // The image is loaded from the item's label, center-cropped and faded in.
            GlideApp.with(itemGalleryView)
                .load(item.label)
                .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
                .centerCrop()
                .into(itemGalleryView)
        } else {
            // The container is wrapped by ViewBackgroundAdapter before the ad is placed in it.
            val frameLayout = ViewBackgroundAdapter.wrap(holder.getView<ViewGroup>(R.id.container_layout))
            // The ad is loaded once per item and shown again on later binds
            var adSource = item.source
            if (adSource == null) {
                // Requested under the "photo_msg" key with AdSourceConsumer as the result
                // consumer. The returned source is then kept on the item.
                adSource = AdManagerImpl.getInstance().showAdWithSize(
                    "photo_msg",
                    frameLayout,
                    lifecycleOwner,
                    SimpleBindingHolder(), consumer = AdSourceConsumer
                )
                item.source = adSource
            } else {
                // A later bind may use a different recycled holder, so the stored source is shown
                // in this holder's container.
                adSource.show(frameLayout, SimpleBindingHolder())
            }
        }
    }
}
