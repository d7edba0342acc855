/*
 * Binds topic entries into list rows showing a title and up to four thumbnails, and adds load-more
 * paging through LoadMoreModule. For each visible item, convert sets each slot's visibility, then
 * loads each URL through the loadImage extension. That extension picks a GIF or bitmap Glide
 * request and applies the shared lazy options.
 */
package app.tplist.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.app.tplist.R
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.bririnex.entry.TopicEntity
import com.mc.cpyr.amazing.common.utils.glide.GlideApp
import com.ext.util.core.dimension.dp2px

class TopicAdapter(list: MutableList<TopicEntity>) : BaseQuickAdapter<TopicEntity, BaseViewHolder>(R.layout.item_topic, list),LoadMoreModule{

    init {
        addChildClickViewIds(R.id.topic_root)
    }

    override fun convert(holder: BaseViewHolder, item: TopicEntity) {
        holder.setText(R.id.title, item.zoneTitle)
        //设置图片
        val image1 = holder.getView<AppCompatImageView>(R.id.pic1)
        val image2 = holder.getView<AppCompatImageView>(R.id.pic2)
        val image3 = holder.getView<AppCompatImageView>(R.id.pic3)
        val image4 = holder.getView<AppCompatImageView>(R.id.pic4)
        // As in the banner cells, visibility is settled first. With one image, imgArray[1] throws
        // and runCatching drops the remaining loads, leaving pic2 to pic4 invisible.
        runCatching {
            val imgSize = item.imgArray.size
            image1.visibility = if (imgSize < 1) View.INVISIBLE else View.VISIBLE
            image2.visibility = if (imgSize < 2) View.INVISIBLE else View.VISIBLE
            image3.visibility = if (imgSize < 3) View.INVISIBLE else View.VISIBLE
            image4.visibility = if (imgSize < 4) View.INVISIBLE else View.VISIBLE
            image1.loadImage(item.imgArray[0])
            image2.loadImage(item.imgArray[1])
            image3.loadImage(item.imgArray[2])
            image4.loadImage(item.imgArray[3])
        }
    }

    /**
     * This member extension can only be called inside this adapter. The suffix test ignores case,
     * so "A.GIF" loads as an animation, and any other URL is decoded as a still bitmap.
     */
    fun ImageView.loadImage(url: String) {
        val isGif = url.endsWith(".gif", true)
        val glide = GlideApp.with(this)
        val request = if (isGif) glide.asGif() else glide.asBitmap()
        request.load(url)
            .placeholder(R.drawable.tplist_ic_recommend_pic_default)
            .apply(glideOptions)
            .into(this)
    }

    /**
     * Created on the first load and reused for every image: center-cropped and sized to 80×80 dp.
     */
    val glideOptions: RequestOptions by lazy {
        RequestOptions().centerCrop()
            .override(80.dp2px(), 80.dp2px())
    }

}
