/*
 * Renders a news item with a title, an author and a row of three images, and reports exposure
 * through the item's listener. Each bind sets the text, then shows or hides the image row
 * depending on how many URLs the item has. The holder lazily builds one NewsViews object that
 * groups the source tag, root view and content views. After each bind that object goes to the
 * item's exposure listener.
 */
package news.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.api.ImageManager
import com.appsuite.feed.news.R
import com.appsuite.feed.news.databinding.NewsItemNewsImage3Binding
import app.ad.news.model.NewsItem
import app.ad.news.model.NewsViews
import com.app.common.ui.base.NewsBaseAdapter
import common.core.util.coroutine.CoroutineUtils

class ThreeImageNewsAdapter(private val from: String) : NewsBaseAdapter<NewsItem>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return ThreeImageViewHolder(
            inflater.inflate(
                R.layout.news_item_news_image3,
                parent,
                false
            )
        )
    }

    inner class ThreeImageViewHolder(itemView: View) : NewsBaseViewHolder(itemView) {
        /**
         * Built once per holder; the exposure set holds the whole image row layout rather than the
         * three image views one by one.
         */
        private val itemLazy = CoroutineUtils.createLazy {
            binding.let {
                it as NewsItemNewsImage3Binding
                NewsViews(
                    from,
                    itemView.rootView,
                    arrayListOf(it.itemTitleTv, it.itemAuthorTv, it.itemImgLayout),
                    arrayListOf()
                )
            }
        }

        override fun bindItem(item: Any) {
            item as NewsItem
            binding.let {
                it as NewsItemNewsImage3Binding
                it.itemTitleTv.text = item.title
                it.itemAuthorTv.text = item.author
                val imgs = item.imgList
                // A null list or one with fewer than three entries hides the whole image row.
                // Otherwise the first three entries fill the three image views.
                if (imgs == null || imgs.size < 3) {
                    // With imgList = ["a", "b"] the size check fails and the row collapses, so no
                    // images load.
                    it.itemImgLayout.visibility = View.GONE
                } else {
                    // Visibility must be set back to VISIBLE because a recycled holder may still
                    // be hidden from an earlier item with too few images.
                    it.itemImgLayout.visibility = View.VISIBLE
                    ImageManager.instance.loadSized(it.itemImg1Iv, imgs[0])
                    ImageManager.instance.loadSized(it.itemImg2Iv, imgs[1])
                    ImageManager.instance.loadSized(it.itemImg3Iv, imgs[2])
                }
            }
            // The same cached NewsViews is passed on every bind, even when the image row is
            // hidden.
            item.exposureListener?.accept(itemLazy.value)
        }


    }
}
