/*
 * Binds a list of clip items into two row layouts: item type -1 shows a cancel button with an
 * optional timer, and item type 0 shows a thumbnail whose overlay views follow the item's download
 * status, selection, vip flag and timer. The base multi-item adapter picks each row's layout from
 * the item's itemType using the pairs registered in init. It then calls convert with a
 * data-binding holder, and convert checks the binding's class before touching any view. Thumbnails
 * load through Glide with one shared, lazily built set of request options, and load-more support
 * comes from the LoadMoreModule interface.
 */
package app.clips.ui

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.bumptech.glide.RequestBuilder
import app.base.di.AppComponentHolder
import com.mc.cpyr.amazing.common.utils.glide.GlideRequests
import app.camera.utils.RoundedCornersTransformation
import app.clips.binding.ButtonTextBinding
import app.clips.binding.ClipsItemImageBinding
import net.fandroidnc.pbctsfun.R
import app.modules.main.clips.LayoutIds
import app.res.ids.ResourceIds
import clips.model.ClipsListItem
import com.cc.bb.module_clips.ClipsListStatus as ClipsStatus
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.databinding.ViewDataBinding
import common.util.android.ext.CoroutineUtils

class ClipsAdapter : BaseMultiItemQuickAdapter<ClipsListItem, BaseDataBindingHolder<ViewDataBinding>>(), LoadMoreModule {

    init {
        // The keys 0 and -1 are the same values convert switches on, so a new item type needs both
        // a layout here and a branch in convert.
        addItemType(0, LayoutIds.clips_item_single)
        addItemType(-1, LayoutIds.clips_view_cancel)
        // Taps on these views go to the adapter's child click listener rather than its row click
        // listener.
        addChildClickViewIds(ResourceIds.itemIv, ResourceIds.cancelBtn)
    }

    /**
     * Built on first use and then reused for every thumbnail; the value is typed Any, so convert
     * casts it back to RequestOptions.
     */
    val cacheLazy = lazy(CacheInitializer)

    object CacheInitializer : () -> Any {
        override fun invoke(): Any {
            // Rounded corners of 4 plus a fixed 70 dp square, converted to pixels with the app
            // context, so Glide decodes every thumbnail at that size.
            return RequestOptions.bitmapTransform(RoundedCornersTransformation(4))
                .override(
                    CoroutineUtils.dp2px(AppComponentHolder.baseAppComponent.context(), 70),
                    CoroutineUtils.dp2px(AppComponentHolder.baseAppComponent.context(), 70)
                )
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: ClipsListItem) {
        val binding = (holder as BaseDataBindingHolder<*>).dataBinding
        // -1: cancel entry, 0: single clip
        when (item.itemType) {
            -1 -> {
                if (binding is ButtonTextBinding) {
                    binding.cancelBtn.setText(item.url)
                    // With no timer the timer view is removed from the layout; otherwise it is
                    // hidden but still takes up its space.
                    if (item.timer == null)
                        binding.itemTimer.visibility = View.GONE
                    else
                        binding.itemTimer.visibility = View.INVISIBLE
                }
            }
            0 -> {
                if (binding is ClipsItemImageBinding) {
                    // Each branch resets the overlay views it handles, because a recycled holder
                    // keeps the previous item's visibilities; any other status leaves them as the
                    // last bind set them.
                    when (item.status) {
                        ClipsStatus.NOT_DOWNLOAD -> {
                            binding.itemProgress.visibility = View.GONE
                            binding.itemDownloadIv.visibility = View.VISIBLE
                            binding.itemStrokeIv.visibility = View.GONE
                            binding.itemSelIv.visibility = View.GONE
                            binding.itemShade.visibility = View.GONE
                        }
                        ClipsStatus.DO_DOWNLOADING -> {
                            binding.itemProgress.visibility = View.VISIBLE
                            binding.itemDownloadIv.visibility = View.GONE
                            binding.itemStrokeIv.visibility = View.GONE
                            binding.itemSelIv.visibility = View.GONE
                            binding.itemShade.visibility = View.VISIBLE
                        }
                        ClipsStatus.DONE_DOWNLOAD -> {
                            binding.itemProgress.visibility = View.GONE
                            binding.itemDownloadIv.visibility = View.GONE
                            binding.itemStrokeIv.visibility = View.GONE
                            binding.itemSelIv.visibility = View.GONE
                            binding.itemShade.visibility = View.GONE
                        }
                        // The stroke view is left to the selected flag below, which overrides
                        // whatever any status branch set.
                        ClipsStatus.SEL_INDEX -> {
                            binding.itemProgress.visibility = View.GONE
                            binding.itemDownloadIv.visibility = View.GONE
                            binding.itemSelIv.visibility = View.VISIBLE
                            binding.itemShade.visibility = View.VISIBLE
                        }
                        else -> {

                        }
                    }

                    binding.itemStrokeIv.visibility = if (item.selected) View.VISIBLE else View.GONE

                    binding.itemVip.visibility = if (item.vip) View.VISIBLE else View.GONE

                    if (item.timer == null) {
                        binding.itemTimer.visibility = View.GONE
                    } else {
                        binding.itemTimer.visibility = View.VISIBLE
                    }
                    // The suffix check ignores case, so a url ending in .GIF loads as an animated
                    // gif, while any other url, including one with a query string after .gif,
                    // loads as a still bitmap.
                    val isGif = item.url.endsWith(".gif", ignoreCase = true)
                    val glide = Glide.with(binding.itemIv) as GlideRequests
                    val request: RequestBuilder<*> = if (isGif) {
                        glide.asGif()
                    } else {
                        glide.asBitmap()
                    }
                    // The placeholder is the music icon when the item has a timer and the picture
                    // icon when it has none.
                    request
                        .load(item.url)
                        .placeholder((if (item.timer == null) R.drawable.clips_icon_def_pic else R.drawable.clips_icon_def_music))
                        .apply(cacheLazy.value as RequestOptions)
                        .into(binding.itemIv)

                    // Set on every bind, so a null timer clears any text left from a recycled
                    // holder.
                    binding.itemTimer.text = item.timer
                }
            }
        }
    }
}
