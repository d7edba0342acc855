/*
 * Binds video news rows: onCreateViewHolder inflates the video layout into a VideoViewHolder,
 * whose bind sets title and author text, loads the first image of imgList as a preview, and passes
 * a NewsViews of the title, preview and author views to the item's exposure listener.
 */
package news.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.core.util.coroutine.CoroutineUtils.createLazy
import app.image.api.ImageManager
import com.app.common.ui.base.NewsBaseAdapter
import app.ad.news.model.NewsItem
import app.ad.news.model.NewsViews
import com.app.news.feed.databinding.NewsVideoBinding
import com.app.news.feed.R

/**
 * Description : 新闻 Item 视频相关
 */
class NewsVideoAdapter(private val from: String) :
    NewsBaseAdapter<NewsItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return VideoViewHolder(
            inflater.inflate(
                R.layout.news_item_news_video,
                parent,
                false
            )
        )
    }

    inner class VideoViewHolder(itemView: View) : NewsBaseViewHolder(itemView) {
        /**
         * Same shape as the plain item rows, except the preview image view takes the description
         * view's place; the second list is empty.
         */
        private val newsViews = createLazy {
            NewsViews(
                from,
                itemView.rootView,
                arrayListOf(
                    (binding as NewsVideoBinding).itemTitleTv,
                    (binding as NewsVideoBinding).itemPreIv,
                    (binding as NewsVideoBinding).itemAuthorTv
                ),
                arrayListOf()
            )
        }

        override fun bind(item: NewsItem) {
            (binding as NewsVideoBinding).itemTitleTv.text = item.title
            (binding as NewsVideoBinding).itemAuthorTv.text = item.author
            // First URL of imgList, or an empty string when the list is null or empty; e.g. [x, y]
            // yields x.
            val imgUrl = if ((item.imgList != null) && item.imgList!!.isNotEmpty()) {
                item.imgList!![0]
            } else {
                ""
            }
            ImageManager.instance.loadSized((binding as NewsVideoBinding).itemPreIv, imgUrl)
            // Unlike the ad rows there is no read-mode branch, so every bind with a listener
            // reports.
            item.exposureListener?.accept(newsViews.value)
        }
    }
}
