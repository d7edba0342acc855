package app.camera.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.unzip.filter.model.FilterInfo

/** The camera's filter list: one title per filter; a tap hands the filter to [listener]. */
class FilterAdapter(private val listener: FilterSelectListener) : RecyclerView.Adapter<FilterAdapter.Holder>() {

    interface FilterSelectListener {
        fun onFilterSelected(filterInfo: FilterInfo)
    }

    class Holder(val title: TextView) : RecyclerView.ViewHolder(title)

    var items: List<FilterInfo> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = TextView(parent.context)
        view.setPadding(24, 16, 24, 16)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.title.setOnClickListener { listener.onFilterSelected(item) }
    }

    override fun getItemCount(): Int = items.size
}
