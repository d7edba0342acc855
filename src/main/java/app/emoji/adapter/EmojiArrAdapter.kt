/*
 * Binds a loadable list that mixes emoji thumbnails (item type 0) with banner ads (item type 1).
 * Each type has its own layout. The shared lazy request options and ad size settings are read when
 * rows are bound. A banner's ad session is kept on its EmojiItem, so rebinding that item shows the
 * same session again instead of requesting a new ad.
 */
package app.emoji.adapter

import android.view.ViewGroup
import android.widget.ImageView
import app.ad.impl.AdManagerImpl
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.model2.EmojiItem
import app.shared.core.res.strings.render.BannerNativeRender
import com.emoji.feature.home.R
import com.mc.cpyr.amazing.common.utils.glide.GlideApp
import lib.ad.view.ViewBackgroundAdapter
import common.util.ext.ui.dp
import com.chad.library.adapter.base.module.LoadMoreModule
import androidx.lifecycle.LifecycleOwner

class EmojiArrAdapter(
    private val lifecycleOwner: LifecycleOwner,
) : BaseMultiItemQuickAdapter<EmojiItem, BaseViewHolder>(), LoadMoreModule {
    /**
     * Lazy, so context is first read while binding rather than at construction; one instance
     * serves every banner row.
     */
    private val sizeTransform by lazy {
        BannerNativeRender(width = context.dp(243))
    }
    /**
     * Every thumbnail decodes at a fixed 162 by 288 dp, whatever the source size.
     */
    private val requestOptions by lazy {
        RequestOptions().override(
            context.dp(162), context.dp(288)
        )
    }

    /**
     * Item types other than 0 and 1 get no layout here and match no branch in convert.
     */
    init {
        addItemType(0, R.layout.emoji_item_arr)
        addItemType(1, R.layout.emoji_item_banner)
    }

    override fun convert(holder: BaseViewHolder, item: EmojiItem) {
        when (item.itemType) {
            // emoji thumbnail, gifs are loaded as animations
            0 -> {
                val imageView = holder.getViewOrNull<ImageView>(R.id.thumb) ?: return
                // Matching is a plain suffix test, so "a/b.gif" takes the animated path, and so
                // does any URL that ends in "gif" without a dot. A null URL fails the test and
                // goes to the drawable path.
                if (item.emojiUrl?.endsWith("gif") == true) {
                    GlideApp.with(imageView).asGif().load(item.emojiUrl)
                        .apply(requestOptions)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .into(imageView)
                } else {
                    GlideApp.with(imageView).asDrawable().load(item.emojiUrl)
                        .apply(requestOptions)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .into(imageView)
                }
            }

            // banner ad
            1 -> {
                val containerLayout = holder.getView<ViewGroup>(R.id.container_layout)
                val adContainer = ViewBackgroundAdapter.wrap(containerLayout)
                // A session already on the item is shown again in the new container, so a recycled
                // row reuses its ad.
                item.adSession?.let {
                    it.show(adContainer, sizeTransform)
                } ?: kotlin.run {
                    // Only on an item's first bind is a new ad requested, tied to the adapter's
                    // lifecycle owner and reported to AdClickConsumer.
                    val adSession = AdManagerImpl.getInstance().showAdWithSize(
                        "photo_msg",
                        adContainer,
                        lifecycleOwner,
                        sizeTransform,
                        consumer = AdClickConsumer
                    )
                    // Storing the session on the data item, not the view holder, is what lets
                    // later binds take the reuse branch above.
                    item.adSession = adSession
                }
            }
        }
    }
}
