package app.profile.adapter

import android.view.View
import app.adapter.BinderAdapter
import app.ui.common.listener.OnItemChildClickListener

class VipTabClickListener(val owner: VipTabProvider) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BinderAdapter, view: View, position: Int) {
        val vipViewModel = owner.vipFragment.vipViewModel
        // The tab position is passed straight through as the selection index.
        vipViewModel.selectItem(position)
    }
}
