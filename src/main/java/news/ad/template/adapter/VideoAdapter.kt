/*
 * Supplies the video ad row by wrapping the inflated media-video layout in VideoHolder, which maps
 * the container, description and image views but not a title.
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
import news.ad.template.feed.databinding.MediaVideoAdBinding

class VideoAdapter(val consumer: ResultConsumer<AdResult<AdItem>>) : NewsAdBaseAdapter() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The row is inflated with attachToRoot false, because RecyclerView attaches it itself.
        val itemView = inflater.inflate(R.layout.news_ad_tmpl_media_video, parent, false)
        return VideoHolder(itemView)
    }

    /**
     * titleView is not overridden here, so it stays null from the base, and viewsProvider holds
     * three views: container, description and image.
     */
    inner class VideoHolder(itemView: View) : BaseHolder<MediaVideoAdBinding>(itemView) {
        override val adContainer: ViewGroup
            get() = binding.adContainer

        override val descriptionView: TextView
            get() = binding.description

        override val imageView: ImageView
            get() = binding.image
    }
}
