/*
 * Dispatches the button choice from the limit-access pop-up. A value of -3 reports a click and
 * shows a rewarded ad, and AdResultConsumer handles the result of that ad. A value of -1 reports a
 * click and starts the VIP flow, and VipSuccessAction runs when that flow succeeds. Any other
 * value, including null, does nothing.
 */
package fenriza.ui

import app.ad.impl.AdManagerImpl
import io.reactivex.rxjava3.functions.Consumer as ValueConsumer
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaGPFragment
import app.strings.FaceTypeManager
import lib.ad.view.ViewBackgroundAdapter
import com.mc.cpyr.lib_camera.utils.ProfileHelper

class PopResultConsumer<T : Any>(
    val owner: FenriZaGPFragment,
) : ValueConsumer<T> {
    override fun accept(adResult: T) {
        val result = adResult as Int?
        if (result == -3) {
            FaceTypeManager.reportPoint("photo_limit_access_pop_ad_button_click")
            // The owner's binding must be a LottieFooterBinding, because its adContainer hosts the
            // ad.
            AdManagerImpl.getInstance().showAdWithSize(
                "gnjstc_video",
                ViewBackgroundAdapter.wrap(
                    (owner.binding as app.camera.databinding.LottieFooterBinding).adContainer
                ),
                consumer = AdResultConsumer(this, result),
            )
        } else if (result == -1) {
            FaceTypeManager.reportPoint("photo_limit_access_pop_vip_button_click")
            ProfileHelper.stepVip(
                owner.requireContext(),
                owner.viewLifecycleOwner,
                VipSuccessAction
            )
        }
    }

}
