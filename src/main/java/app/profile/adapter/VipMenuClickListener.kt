package app.profile.adapter

import android.view.View
import app.adapter.BinderAdapter
import app.ui.common.listener.OnItemChildClickListener

class VipMenuClickListener(val owner: VipItemProvider) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BinderAdapter, view: View, position: Int) {
        val vipViewModel = owner.vipFragment.vipViewModel
        val datas = vipViewModel.TaskHolder.value
        // A null list ignores the click. Otherwise the list is written back so TaskHolder
        // observers see the new flags.
        datas?.let {
            val item = it[position]
            // only the clicked item stays selected
            it.forEach { data ->
                data.selected = data == item
            }
            vipViewModel.TaskHolder.value = it
            vipViewModel.selectedItem.value = item
        }
    }
}
