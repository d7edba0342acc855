/*
 * Renders a news item with a title, an author and one image, and reports exposure through the
 * item's listener. The holder lazily builds one NewsViews object that groups the source tag, root
 * view and content views. Each bind fills the views and then hands that same object to the
 * listener.
 */
package news.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.api.ImageManager
import com.appsuite.feed.news.R
import com.appsuite.feed.news.databinding.NewsItemNewsImageBinding
import app.ad.news.model.NewsItem
import app.ad.news.model.NewsViews
import com.app.common.ui.base.NewsBaseAdapter
import common.core.util.coroutine.CoroutineUtils

class NewsImageAdapter(private val from: String) : NewsBaseAdapter<NewsItem>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return ImageViewHolder(
            inflater.inflate(
                R.layout.news_item_news_image,
                parent,
                false
            )
        )
    }

    inner class ImageViewHolder(itemView: View) : NewsBaseViewHolder(itemView) {
        /**
         * Built on first access and then kept for the holder's life, so it keeps the views of the
         * holder, not of any single item.
         */
        private val itemLazy = CoroutineUtils.createLazy {
            binding.let {
                it as NewsItemNewsImageBinding
                NewsViews(
                    from,
                    itemView.rootView,
                    arrayListOf(it.itemTitleTv, it.itemAuthorTv, it.itemIv),
                    arrayListOf()
                )
            }
        }

        override fun bindItem(item: Any) {
            item as NewsItem
            binding.let {
                it as NewsItemNewsImageBinding
                it.itemTitleTv.text = item.title
                it.itemAuthorTv.text = item.author
                // The first URL is used; a null or empty imgList gives an empty string, e.g.
                // imgList = [] goes through getOrElse to "".
                ImageManager.instance
                    .loadSized(it.itemIv, item.imgList?.getOrElse(0) { "" } ?: "")
            }
            // Called on every bind, including rebinds of recycled holders.
            item.exposureListener?.accept(itemLazy.value)
        }

    }
}
