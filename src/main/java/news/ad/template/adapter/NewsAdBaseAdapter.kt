/*
 * Base for the feed's ad adapters, which bind NativeAdBase items. Each subclass holder maps its
 * binding's views onto the nullable slots of BaseHolder. Any slot a subclass leaves at its null
 * default is skipped by viewsProvider, and bind only stores the ad in the holder.
 */
package news.ad.template.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.ad.impl.data.NativeAdBase
import news.ad.core.ui.base.NewsBaseAdapter

abstract class NewsAdBaseAdapter : NewsBaseAdapter<NativeAdBase>() {
    abstract class BaseHolder<DB : ViewDataBinding>(itemView: View) : NewsBaseViewHolder(itemView) {
        abstract val adContainer: ViewGroup?
        open val titleView: TextView? get() = null
        open val imageView: ImageView? get() = null
        open val descriptionView: TextView? get() = null

        // The holder's views that are present, container first
        val viewsProvider: List<View> by lazy {
            // The list is built once, on first read, from whatever the getters return at that
            // moment, so later changes to those getters are not reflected.
            mutableListOf<View>().apply {
                adContainer?.let { add(it) }
                descriptionView?.let { add(it) }
                titleView?.let { add(it) }
                imageView?.let { add(it) }
            }
        }
        /**
         * Because this is lateinit, reading it before the first bind throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var nativeData: NativeAdBase

        override fun bind(item: NativeAdBase) {
            // Keep the ad bound to this holder
            nativeData = item
        }
    }
}
