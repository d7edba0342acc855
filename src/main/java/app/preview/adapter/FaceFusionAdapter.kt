/*
 * Binds FaceFusionEntity rows of two kinds: type 0 shows a Glide-loaded image with a title and a
 * VIP badge, and type 1 hosts an ad. On the first bind of an ad row, AdManagerImpl creates an ad
 * session, which is stored on the item. Later binds of that item reuse the stored session and show
 * it into the recycled container. Image options and the ad holder are each created lazily, once
 * per adapter.
 */
package app.preview.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import app.ad.impl.AdManagerImpl
import lib.ad.view.ViewBackgroundAdapter
import app.feature.media.module.preview.R
import app.preview.holder.PreviewFusionListAdHolder
import com.mc.cpyr.amazing.common.utils.glide.GlideApp
import app.list.adapter.base.multi.BaseMultiAdapter
import app.list.adapter.base.multi.module.MultiItemType
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.amazing.module_preview.network.entity.FaceFusionEntity
import com.bumptech.glide.load.engine.DiskCacheStrategy

class FaceFusionAdapter(data: MutableList<FaceFusionEntity>) :
    BaseMultiAdapter<FaceFusionEntity>(data), MultiItemType {

    /**
     * Built on the first image bind and shared by every image row.
     */
    private val imageOptions: RequestOptions by lazy(AdManagerProvider)
    /**
     * One holder instance serves every ad row of this adapter.
     */
    private val adOptions: PreviewFusionListAdHolder by lazy(ItemListFactory)

    init {
        // These keys match the cases in convert. An item of any other type has no branch there and
        // is left unbound.
        addItemType(0, R.layout.preview_item_fusion_list)
        addItemType(1, R.layout.preview_item_list_ad)
    }

    override fun convert(holder: BaseViewHolder, item: FaceFusionEntity) {
        when (item.itemType) {
            0 -> {
                val img = holder.getView<AppCompatImageView>(R.id.image)
                img.visibility = View.VISIBLE
                val glide = GlideApp.with(context)
                // The typed request is not used; the image is always loaded through the default request below.
                if (item.aiImg.contains("gif")) {
                    glide.asGif()
                } else {
                    glide.asDrawable()
                }
                glide.load(item.aiImg)
                    .placeholder(R.drawable.img_list_video_defult)
                    .error(R.drawable.img_list_video_defult)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .apply(imageOptions)
                    .skipMemoryCache(false)
                    .into(img)

                holder.setText(R.id.title, item.aiTitle)
                // The badge shows only when isVip is exactly "1"; null or any other value hides
                // it.
                holder.setVisible(R.id.iv_vip, "1" == item.isVip)
            }

            1 -> {
                val frame = holder.itemView as ViewGroup
                val container = ViewBackgroundAdapter.wrap(frame)
                val session = item.adSession
                // Because the session is kept on the item, scrolling back to a row shows the same
                // ad again instead of requesting a new one.
                if (session == null) {
                    val mgr = AdManagerImpl.getInstance()
                    item.adSession = mgr.showAdWithSize(
                        "vw_msg",
                        container,
                        context as androidx.lifecycle.LifecycleOwner,
                        adOptions,
                        consumer = NoOpConsumer
                    )
                } else {
                    session.show(container, adOptions)
                }
            }
        }
    }
}
