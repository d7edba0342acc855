/*
 * Shows the videoVip view only for non-VIP users and hides it for VIP users, on each change of the
 * observed flag.
 */
package app.tpl.ui.page

import android.view.View
import androidx.lifecycle.Observer
import app.ui.binding.MainPageBinding

class VipVisibilityObserver(private val fragment: TplistPageFragment) : Observer<Boolean> {
    override fun onChanged(isVip: Boolean) {
        val binding = fragment.binding as MainPageBinding
        binding.videoVip.visibility = if (isVip) View.GONE else View.VISIBLE
    }
}
