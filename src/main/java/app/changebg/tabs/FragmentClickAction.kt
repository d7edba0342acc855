/*
 * Click handler that reloads images from the network through BgMainFragment's view model, but only
 * when refreshNetworkState returns true.
 */
package app.changebg.tabs

import android.view.View
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class FragmentClickAction(@JvmField val fragment: BgMainFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        if (fragment.refreshNetworkState())
            fragment.viewModel.getImageDataFromNet()
    }
}
