/*
 * Binds topic entries into banner cells showing a title and up to three rounded thumbnails. The
 * base quick adapter inflates item_topic_banner per row and calls convert for each visible item,
 * which loads thumbnails through Glide with one shared set of lazily built options. Taps on
 * root_layout reach the adapter's child-click listener.
 */
package app.tplist.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.camera.utils.RoundedCornersTransformation
import com.app.tplist.R
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.bririnex.entry.TopicEntity
import com.mc.cpyr.amazing.common.utils.glide.GlideApp
import com.ext.util.core.dimension.dp2px

class BannerAdapter(list: MutableList<TopicEntity>) : BaseQuickAdapter<TopicEntity, BaseViewHolder>(R.layout.item_topic_banner, list) {

    init {
        addChildClickViewIds(R.id.root_layout)
    }

    override fun convert(holder: BaseViewHolder, item: TopicEntity) {
        holder.setText(R.id.title, item.zoneTitle)
        //设置图片
        val image1 = holder.getView<AppCompatImageView>(R.id.pic1)
        val image2 = holder.getView<AppCompatImageView>(R.id.pic2)
        val image3 = holder.getView<AppCompatImageView>(R.id.pic3)
        // Visibility is set before any load so it stays correct when a short list makes a later
        // index throw. With two images, imgArray[2] throws, runCatching swallows it, and pic3
        // stays invisible.
        runCatching {
            val imgSize = item.imgArray.size
            image1.visibility = if (imgSize < 1) View.INVISIBLE else View.VISIBLE
            image2.visibility = if (imgSize < 2) View.INVISIBLE else View.VISIBLE
            image3.visibility = if (imgSize < 3) View.INVISIBLE else View.VISIBLE
            GlideApp.with(image1).load(item.imgArray[0]).placeholder(R.drawable.tplist_ic_recommend_pic_default).apply(glideOptions).into(image1)
            GlideApp.with(image2).load(item.imgArray[1]).placeholder(R.drawable.tplist_ic_recommend_pic_default).apply(glideOptions).into(image2)
            GlideApp.with(image3).load(item.imgArray[2]).placeholder(R.drawable.tplist_ic_recommend_pic_default).apply(glideOptions).into(image3)
        }
    }

    /**
     * Built once per adapter on first use, with rounded corners of 4 from the custom
     * transformation and a 40×40 dp decode size.
     */
    val glideOptions: RequestOptions by lazy {
        RequestOptions.bitmapTransform(
            RoundedCornersTransformation(4)
        )
            .override(40.dp2px(), 40.dp2px())
    }
}
