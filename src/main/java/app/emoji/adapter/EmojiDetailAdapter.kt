/*
 * Binds a non-paged list that mixes emoji images (item type 0) with banner ads (item type 1).
 * Images get 10 dp rounded corners and a fallback drawable on error. A banner's ad session is
 * cached on its EmojiItem, so a row that is bound again reuses it and no new ad is requested.
 */
package app.emoji.adapter

import android.view.ViewGroup
import android.widget.ImageView
import app.ad.impl.AdManagerImpl
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.model2.EmojiItem
import app.shared.core.res.strings.render.BannerNativeRender
import com.emoji.feature.home.R
import app.image.rounded.RoundedCornersTransform
import com.mc.cpyr.amazing.common.utils.glide.GlideApp
import lib.ad.view.ViewBackgroundAdapter
import common.util.ext.ui.dp
import androidx.lifecycle.LifecycleOwner

class EmojiDetailAdapter(
    private val lifecycleOwner: LifecycleOwner,
) : BaseMultiItemQuickAdapter<EmojiItem, BaseViewHolder>() {
    /**
     * Lazy so that context is first read while binding; every banner row shares this one size
     * setting.
     */
    private val sizeTransform by lazy {
        BannerNativeRender(width = context.dp(243))
    }
    /**
     * Lazy and shared by all image rows; the error drawable replaces the image when a load fails.
     */
    private val requestOptions by lazy {
        RequestOptions()
            .transform(RoundedCornersTransform(context.dp(10)))
            .error(R.drawable.common_img_fail_big)
    }

    init {
        addItemType(0, R.layout.emoji_item_detail)
        addItemType(1, R.layout.emoji_item_banner)
    }

    override fun convert(holder: BaseViewHolder, item: EmojiItem) {
        when (item.itemType) {
            // emoji thumbnail
            0 -> {
                // A row layout without R.id.thumb is left unbound.
                val imageView = holder.getViewOrNull<ImageView>(R.id.thumb) ?: return
                // No asGif call and no override size, unlike the list adapter, so Glide chooses
                // the resource type and the size comes from the target view.
                GlideApp.with(imageView).load(item.emojiUrl)
                    .apply(requestOptions)
                    .into(imageView)
            }

            // banner ad
            1 -> {
                val containerLayout = holder.getView<ViewGroup>(R.id.container_layout)
                val adContainer = ViewBackgroundAdapter.wrap(containerLayout)
                // Reuses an existing session so a recycled banner row shows the same ad again.
                item.adSession?.let {
                    it.show(adContainer, sizeTransform)
                } ?: kotlin.run {
                    // Requested only when the item has no session yet; clicks and other results go
                    // to AdClickConsumerAlt.
                    val adSession = AdManagerImpl.getInstance().showAdWithSize(
                        "photo_msg",
                        adContainer,
                        lifecycleOwner,
                        sizeTransform,
                        consumer = AdClickConsumerAlt
                    )
                    // Cached on the item so that later binds of this row take the reuse branch.
                    item.adSession = adSession
                }
            }
        }
    }
}
