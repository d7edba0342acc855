/*
 * Binds advertisement rows of a news feed RecyclerView: onCreateViewHolder inflates the ad layout
 * into an AdViewHolder. In read mode, bind collapses every view; otherwise it fills the title,
 * preview image, summary text, button label and logo. Each holder bundles its views with the
 * adapter's from string into a NewsViews, which bind passes to the item's exposure listener.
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
import com.app.news.feed.databinding.NewsAdBinding
import com.app.news.feed.R

/**
 * Description : 新闻 Item 广告相关
 */
class NewsAdAdapter(private val from: String) :
    NewsBaseAdapter<NewsItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return AdViewHolder(inflater.inflate(R.layout.news_item_news_ad, parent, false))
    }

    inner class AdViewHolder(itemView: View) : NewsBaseViewHolder(itemView) {

        /**
         * Runs once per holder at construction rather than on each bind, attaching a listener
         * built from this holder and the adapter.
         */
        init {
            (binding as NewsAdBinding).itemContainer.setOnClickListener(ItemExpandListener(this, this@NewsAdAdapter))
        }

        /**
         * Groups from, the root view, five content views and a second list holding only the mark
         * view; bind passes it via value.
         */
        private val newsViews = createLazy {
            NewsViews(
                from,
                itemView.rootView,
                arrayListOf(
                    (binding as NewsAdBinding).itemTitleTv,
                    (binding as NewsAdBinding).itemPreIv,
                    (binding as NewsAdBinding).itemBrandNameTv,
                    (binding as NewsAdBinding).itemLogoIv,
                    (binding as NewsAdBinding).itemBtn,
                ),
                arrayListOf(
                    (binding as NewsAdBinding).itemMarkTv
                )
            )
        }

        override fun bind(item: NewsItem) {
            // Both branches set all eight views explicitly because RecyclerView reuses holders, so
            // a holder hidden for a read item would otherwise stay hidden when rebound to a normal
            // item, and vice versa.
            if (item.read) {
                //处于阅读模式，隐藏广告 item
                (binding as NewsAdBinding).itemTitleTv.visibility = View.GONE
                (binding as NewsAdBinding).itemPreIv.visibility = View.GONE
                (binding as NewsAdBinding).itemExtraView.visibility = View.GONE
                (binding as NewsAdBinding).itemBrandNameTv.visibility = View.GONE
                (binding as NewsAdBinding).itemMarkTv.visibility = View.GONE
                (binding as NewsAdBinding).itemLogoIv.visibility = View.GONE
                (binding as NewsAdBinding).itemBtn.visibility = View.GONE
                (binding as NewsAdBinding).itemContainer.visibility = View.GONE
            } else {
                (binding as NewsAdBinding).itemTitleTv.visibility = View.VISIBLE
                (binding as NewsAdBinding).itemPreIv.visibility = View.VISIBLE
                (binding as NewsAdBinding).itemExtraView.visibility = View.VISIBLE
                (binding as NewsAdBinding).itemBrandNameTv.visibility = View.VISIBLE
                (binding as NewsAdBinding).itemMarkTv.visibility = View.VISIBLE
                (binding as NewsAdBinding).itemLogoIv.visibility = View.VISIBLE
                (binding as NewsAdBinding).itemBtn.visibility = View.VISIBLE
                (binding as NewsAdBinding).itemContainer.visibility = View.VISIBLE
                // Overrides the VISIBLE just set, so a null or empty title hides the title view.
                if (item.title.isNullOrEmpty()) {
                    (binding as NewsAdBinding).itemTitleTv.visibility = View.GONE
                } else {
                    (binding as NewsAdBinding).itemTitleTv.visibility = View.VISIBLE
                    (binding as NewsAdBinding).itemTitleTv.text = item.title
                }
                // Takes the first URL of imgList, e.g. [a, b] gives a; a null or empty list gives
                // an empty string instead of throwing.
                val preUrl = if ((item.imgList != null) && item.imgList!!.isNotEmpty()) {
                    item.imgList!![0]
                } else {
                    ""
                }
                // The following lines fall back to a fixed brand label when summary is null and
                // pick one of two button labels by item.sticky.
                ImageManager.instance.loadSized((binding as NewsAdBinding).itemPreIv, preUrl)
                (binding as NewsAdBinding).itemBrandNameTv.text = item.summary ?: "精选推荐"
                (binding as NewsAdBinding).itemBtn.text = if (item.sticky) "点击下载" else "立即查看"
                ImageManager.instance.loadSized((binding as NewsAdBinding).itemLogoIv, item.articleId ?: "")
                // Only reached outside read mode, after all content is bound.
                item.exposureListener?.accept(newsViews.value)
            }
        }
    }
}
