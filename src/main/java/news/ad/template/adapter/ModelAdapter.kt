/*
 * Supplies the model ad row by wrapping the inflated layout in ModelHolder. That holder overrides
 * only adContainer, so title, image and description keep the base's null defaults and
 * viewsProvider holds just the container.
 */
package news.ad.template.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.junk.model.ResultConsumer
import app.ad.impl.data.AdResult
import ad.config.AdItem
import news.ad.template.feed.R
import news.ad.template.feed.databinding.EventTracker

class ModelAdapter(val consumer: ResultConsumer<AdResult<AdItem>>) : NewsAdBaseAdapter() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The row is inflated without being attached, because RecyclerView attaches it when the
        // row is shown.
        val itemView = inflater.inflate(R.layout.news_ad_tmpl_model, parent, false)
        return ModelHolder(itemView)
    }

    inner class ModelHolder(itemView: View) : BaseHolder<EventTracker>(itemView) {
        override val adContainer: ViewGroup
            get() {
                return binding.adContainer
            }
    }
}
