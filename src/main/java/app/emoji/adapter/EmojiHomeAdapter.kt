/*
 * Binds the paged home list, where each EmojiHomeArrDto is either a titled group of up to three
 * preview images (item type 0) or a banner ad (item type 1). All previews share one lazy
 * rounded-corner request with an error fallback. Banner sessions live on the data item, so a
 * banner is requested once per item and shown again on every later bind. Preview slots with no
 * picture are cleared, so a recycled row keeps no stale image.
 */
package app.emoji.adapter

import android.view.ViewGroup
import android.widget.ImageView
import app.ad.impl.AdManagerImpl
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.model2.EmojiHomeArrDto
import app.shared.core.res.strings.render.BannerNativeRender
import com.emoji.feature.home.R
import app.image.rounded.RoundedCornersTransform
import com.mc.cpyr.amazing.common.utils.glide.GlideApp
import lib.ad.view.ViewBackgroundAdapter
import common.util.ext.ui.dp
import com.chad.library.adapter.base.module.LoadMoreModule
import androidx.lifecycle.LifecycleOwner

class EmojiHomeAdapter(
    private val lifecycleOwner: LifecycleOwner,
) : BaseMultiItemQuickAdapter<EmojiHomeArrDto, BaseViewHolder>(), LoadMoreModule {
    /**
     * Lazy so context is first read while binding; the same width setting is passed both when an
     * ad is reused and when one is requested.
     */
    private val sizeTransform by lazy {
        BannerNativeRender(width = context.dp(243))
    }
    /**
     * Shared by all three preview slots in every group row.
     */
    private val requestOptions by lazy {
        RequestOptions()
            .transform(RoundedCornersTransform(context.dp(10)))
            .error(R.drawable.common_img_fail_big)
    }

    init {
        addItemType(0, R.layout.emoji_item_home)
        addItemType(1, R.layout.emoji_item_banner)
    }

    override fun convert(holder: BaseViewHolder, item: EmojiHomeArrDto) {
        when (item.itemType) {
            // banner ad
            1 -> {
                val containerLayout = holder.getView<ViewGroup>(R.id.container_layout)
                val adContainer = ViewBackgroundAdapter.wrap(containerLayout)
                // An item that already holds a session shows it again in the current container and
                // makes no new request.
                item.adSession?.let {
                    it.show(adContainer, sizeTransform)
                } ?: kotlin.run {
                    // First bind only: requests an ad for this lifecycle owner and sends results
                    // to AdClickConsumerSecond.
                    val adSession = AdManagerImpl.getInstance().showAdWithSize(
                        "photo_msg",
                        adContainer,
                        lifecycleOwner,
                        sizeTransform,
                        consumer = AdClickConsumerSecond
                    )
                    // Keeping the session on the item lets later binds reuse it after the view is
                    // recycled.
                    item.adSession = adSession
                }
            }

            // emoji group with title and three previews
            0 -> {
                // The title is set before the image views are looked up, so it is still written if
                // a view is missing and the method returns early.
                holder.setText(R.id.title, item.title)
                // If any of the three views is missing, none of the previews load, including those
                // whose views exist.
                val imageView1 = holder.getViewOrNull<ImageView>(R.id.img_1) ?: return
                val imageView2 = holder.getViewOrNull<ImageView>(R.id.img_2) ?: return
                val imageView3 = holder.getViewOrNull<ImageView>(R.id.img_3) ?: return
                // A null picture skips loading and clears that view's current content.
                item.picture1?.apply {
                    GlideApp.with(imageView1).load(this)
                        .apply(requestOptions)
                        .into(imageView1)
                } ?: GlideApp.with(imageView1).clear(imageView1)
                // Same rule for the second slot: a null picture2 clears imageView2 instead of
                // leaving an image from a recycled row.
                item.picture2?.apply {
                    GlideApp.with(imageView2).load(this)
                        .apply(requestOptions)
                        .into(imageView2)
                } ?: GlideApp.with(imageView2).clear(imageView2)
                // Same rule for the third slot; each slot is decided on its own, so a group with
                // two pictures shows two and clears the third.
                item.picture3?.apply {
                    GlideApp.with(imageView3).load(this)
                        .apply(requestOptions)
                        .into(imageView3)
                } ?: GlideApp.with(imageView3).clear(imageView3)
            }
        }
    }

}
