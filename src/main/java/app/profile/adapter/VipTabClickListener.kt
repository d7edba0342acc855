/*
 * Passes a tab click's position to the VIP view model's selectItem, which handles the selection;
 * the clicked view is not used.
 */
package app.profile.adapter

import android.view.View
import app.list.adapter.BinderAdapter
import app.ui.common.listener.OnItemChildClickListener
import com.mc.cpyr.amazing.profile.view.VipFragment

class VipTabClickListener(val owner: VipFragment.VipMenuProvider) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BinderAdapter, view: View, position: Int) {
        val vipViewModel = owner.vipFragment.vipViewModel
        vipViewModel.selectItem(position)
    }
}
