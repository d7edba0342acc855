/*
 * Makes the clicked amount the only selected one and records it as the view model's
 * selectedAmount.
 */
package app.profile.adapter

import android.view.View
import app.list.adapter.BinderAdapter
import app.ui.common.listener.OnItemChildClickListener
import com.mc.cpyr.amazing.profile.view.VipFragment

class VipMenuClickListener(val owner: VipFragment.VipMenuProvider) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BinderAdapter, view: View, position: Int) {
        val vipViewModel = owner.vipFragment.vipViewModel
        val datas = vipViewModel.amountMenus.value
        // A null list does nothing; a position outside the list throws.
        datas?.let {
            val item = it[position]
            // only the clicked item stays selected
            it.forEach { data ->
                data.selected = data == item
            }
            vipViewModel.amountMenus.value = it
            vipViewModel.selectedAmount.value = item
        }
    }
}
