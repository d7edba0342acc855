/*
 * Shows a dialog panel that lists console items, each row filling in its subtitle after the list
 * is already on screen. A subclass supplies the RecyclerView and a suspend loadItems;
 * onActivityCreated awaits that list, installs the adapter and a divider, then starts every item's
 * load concurrently. When a SimpleCi finishes, it calls its listener, and itemListener refreshes
 * the adapter row at the item's stored position. Items therefore need to be added through addItem,
 * which sets that position and listener, and the adapter must be assigned before any load can
 * report back.
 */
package app.props.console

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PppItemConsoleBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.base.lib.core.dialog.BaseDialogFragment
import base.core.kit.list.BaseListAdapter
import base.core.kit.list.BaseBindingHolder
import base.core.kit.graphics.drawable.SolidDrawable
import app.base.di.AppComponentHolder
import app.base.core.lib.util.screen.ScreenSize
import app.common.util.dpToPx
import common.util.function.ItemConsumer
import kotlinx.coroutines.Dispatchers
abstract class AbsConsoleFragment: BaseDialogFragment() {
    lateinit var adapter: BaseListAdapter<ConsoleViewHolder, ConsoleItem>
    /**
     * Uses 85% of screen height, so a 2000 px screen gives 1700.
     */
    override fun getPanelHeight(): Int {
        return (ScreenSize.height() * 0.85f).toInt()
    }

    override fun getItemWidth(): Int {
        // Leaves a 48dp margin, so 1080 px at density 3 gives 936; without a context it subtracts
        // 48 raw pixels instead.
        return ScreenSize.width() - (context?.dpToPx(48)?:48)
    }
    abstract fun getRecyclerView(): RecyclerView

    abstract suspend fun loadItems(): ArrayList<ConsoleItem>

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Assigns the lateinit adapter before launching the item loads, because itemListener reads
        // it when a load completes.
        lifecycleScope.launch {
            val items = loadItems()
            adapter = ConsoleAdapter(requireContext(), items)
            val recyclerView = getRecyclerView()
            recyclerView.layoutManager =  LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                setDrawable(SolidDrawable(1).apply {
                    color = 0xFFE9E9E9.toInt()
                })
            })
            // each item loads on the fragment's scope, not as a child of this coroutine
            for (item in items) {
                // The loads run concurrently, and each one refreshes only its own row when done.
                lifecycleScope.launch {
                    item.load()
                }
            }
        }
    }
    abstract class ConsoleItem(@JvmField var title: CharSequence) {
        @JvmField var subtitle: CharSequence = ""
        @JvmField var tag: String = ""
        /**
         * Stays -1 unless the item is added through addItem.
         */
        @JvmField var position: Int = -1
        var listener: ItemConsumer<ConsoleItem>? = null
        val appContext: Context
            get() = AppComponentHolder.baseAppComponent.context()
        open fun onItemClick(context: Context?, position: Int) {

        }

        abstract suspend fun load()
    }
    class ConsoleAdapter(context: Context, list: List<ConsoleItem>):
            BaseListAdapter<ConsoleViewHolder, ConsoleItem>(context, list){

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsoleViewHolder {
            val binding = PppItemConsoleBinding.inflate(
                inflater,
                parent,
                false)
            return ConsoleViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ConsoleViewHolder, position: Int) {
            val item = getItem(position)
            // A null item leaves the holder unbound.
            holder.bindItem(item ?: return)
        }
    }
    class ConsoleViewHolder( binding: PppItemConsoleBinding):
            BaseBindingHolder<PppItemConsoleBinding, ConsoleItem>(binding), View.OnClickListener {
        override fun bind(item: ConsoleItem, position: Int) {
            bindItem(item)
        }
        fun bindItem(item: ConsoleItem) {
            binding.item = item
            binding.container.setOnClickListener(this)
            binding.executePendingBindings()
        }
        override fun onClick(v: View?) {
            // NO_POSITION means the holder is no longer tied to a row, so the click is ignored.
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            val item = binding.item ?: return
            item.onItemClick(v?.context, position)
        }
    }
    abstract class SimpleCi( title: CharSequence) : ConsoleItem(title) {
        abstract suspend fun fetchSubtitle(): CharSequence
        override suspend fun load() {
            // fetchSubtitle runs on the IO dispatcher, while the assignment and listener call
            // resume on the caller's dispatcher.
            subtitle = withContext(Dispatchers.IO) { fetchSubtitle() }
            listener?.accept(this)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Gives subclasses one cleanup hook after the view is gone; the default does nothing.
        onReset()
    }

    override fun onReset() {}
    val itemListener: ItemConsumer<ConsoleItem> =
        object : ItemConsumer<ConsoleItem> {
            override fun accept(item: ConsoleItem?) {
                if (item != null) {
                    adapter.notifyItemChanged(item.position)
                }
            }
        }
    fun MutableList<ConsoleItem>.addItem(item: ConsoleItem) {
        // Uses the size before adding, so the position equals the item's index: 0 for the first
        // item, 2 for the third.
        item.position = size
        item.listener = itemListener
        add(item)
    }
    /**
     * Renamed for the JVM because this method and the extension above would otherwise compile to
     * the same signature.
     */
    @JvmName("addItemTo")
    fun addItem(list: MutableList<ConsoleItem>, item: ConsoleItem) = list.addItem(item)
}
typealias Ci = AbsConsoleFragment.ConsoleItem
