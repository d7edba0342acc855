/*
 * Opens the VIP page from a profile menu click, dropping clicks that come within 500 ms of the
 * last accepted one.
 */
package app.profile.adapter

import android.view.View
import app.list.adapter.BinderAdapter
import app.ui.common.listener.OnItemChildClickListener
import com.mc.cpyr.amazing.profile.view.ProfileFragment

class ProfileClickListener(val host: ProfileFragment.VipMenuAdapterFactory) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BinderAdapter, view: View, position: Int) {
        // 防止重复点击
        val times = System.currentTimeMillis()
        val profileFragment = host.profileFragment
        if (times - profileFragment.lastRefreshTime <= 500) return
        profileFragment.openVipPage()
        // The time is stored only after an accepted click, so rejected taps do not extend the
        // window.
        host.profileFragment.lastRefreshTime = times
    }
}
