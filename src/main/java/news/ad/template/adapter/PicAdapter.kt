/*
 * Supplies the picture ad row. onCreateViewHolder inflates the media-pic layout, and PicHolder
 * maps all four binding views. It fills the same slots as ImageTextHolder, but with a different
 * layout and binding class.
 */
package news.ad.template.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.junk.model.ResultConsumer
import app.ad.impl.data.AdResult
import ad.config.AdItem
import news.ad.template.feed.R
import news.ad.template.feed.databinding.MediaPicAdBinding

class PicAdapter(val consumer: ResultConsumer<AdResult<AdItem>>) : NewsAdBaseAdapter() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.news_ad_tmpl_media_pic, parent, false)
        return PicHolder(itemView)
    }

    inner class PicHolder(itemView: View) : BaseHolder<MediaPicAdBinding>(itemView) {
        /**
         * Each getter reads binding again on every call, while viewsProvider captures their values
         * once, on its first read.
         */
        override val adContainer: ViewGroup get() = binding.adContainer
        override val descriptionView: TextView get() = binding.description
        override val titleView: TextView get() = binding.title
        override val imageView: ImageView get() = binding.image
    }
}
