/*
 * Binds plain text news rows: onCreateViewHolder inflates the news item layout into an
 * ItemViewHolder, whose bind copies title, description and author into three text views and then
 * reports a NewsViews of those same views to the item's exposure listener.
 */
package news.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.core.util.coroutine.CoroutineUtils.createLazy
import com.app.common.ui.base.NewsBaseAdapter
import app.ad.news.model.NewsItem
import app.ad.news.model.NewsViews
import com.app.news.feed.databinding.NewsItemBinding
import com.app.news.feed.R

/**
 * Description : 新闻 Item
 */
class NewsItemAdapter(private val from: String) :
    NewsBaseAdapter<NewsItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return ItemViewHolder(inflater.inflate(R.layout.news_item_news, parent, false))
    }

    inner class ItemViewHolder(itemView: View) : NewsBaseViewHolder(itemView) {
        /**
         * Groups from, the root view and the three text views, with an empty second list since
         * this row has no mark view.
         */
        private val newsViews = createLazy {
            NewsViews(
                from,
                itemView.rootView,
                arrayListOf(
                    (binding as NewsItemBinding).itemTitleTv,
                    (binding as NewsItemBinding).itemDescTv,
                    (binding as NewsItemBinding).itemAuthorTv
                ),
                arrayListOf()
            )
        }

        override fun bind(item: NewsItem) {
            (binding as NewsItemBinding).itemTitleTv.text = item.title
            (binding as NewsItemBinding).itemDescTv.text = item.description
            (binding as NewsItemBinding).itemAuthorTv.text = item.author
            // Called on every bind, including rebinds of a recycled holder; a null
            // exposureListener skips the report.
            item.exposureListener?.accept(newsViews.value)
        }
    }
}
