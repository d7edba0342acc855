package app.tpl.ui.page

import android.view.View
import app.init3.EventDispatcher
import app.scenes.startFragment

/**
 * The template home's toolbar buttons (the click target the page hands its two toolbar icons):
 * mode 0 is the VIP icon, which opens the VIP page; mode 1 the red-packet icon, which opens the
 * award page.
 */
class AboutClickListener(private val mode: Int, private val fragment: TplistPageFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // A mode other than 0 or 1 makes the tap do nothing.
        when (mode) {
            0 -> {
                EventDispatcher.logError("Z_photo_vip_click")
                // requireContext throws if the fragment is detached when the tap arrives.
                startFragment(fragment.requireContext(), "/profile/fm/vip")
            }
            1 -> {
                EventDispatcher.logError("Z_photo_hb_click")
                startFragment(fragment.requireContext(), "/libcommon/cornucopia/fm/award")
            }
        }
    }
}
