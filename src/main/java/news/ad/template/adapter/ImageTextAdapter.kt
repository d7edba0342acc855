/*
 * Supplies the image-and-text ad row for the news feed. onCreateViewHolder inflates its layout and
 * wraps it in ImageTextHolder. ImageTextHolder maps all four of its binding's views onto the base
 * slots, so viewsProvider lists the container, description, title and image.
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
import news.ad.template.feed.databinding.ImageTextAdBinding

class ImageTextAdapter(val consumer: ResultConsumer<AdResult<AdItem>>) : NewsAdBaseAdapter() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The parent is passed only to supply layout params, and attachToRoot stays false because
        // RecyclerView adds the row to the list itself.
        val itemView = inflater.inflate(R.layout.news_ad_tmpl_image_text, parent, false)
        return ImageTextHolder(itemView)
    }

    inner class ImageTextHolder(itemView: View) : BaseHolder<ImageTextAdBinding>(itemView) {
        override val adContainer: ViewGroup
            get() = binding.adContainer

        override val descriptionView: TextView
            get() = binding.description

        override val titleView: TextView
            get() = binding.title

        override val imageView: ImageView
            get() = binding.image
    }
}
