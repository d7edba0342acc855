package app.emptyscreen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.impl.AdManagerImpl
import app.awake.Battery
import app.base.ui.BindingFragment
import app.lock.databinding.BatteryScreenBinding
import lib.ad.view.ViewBackgroundAdapter

/**
 * The cards style's lock page (CardsStyle): the battery level (BatteryProgressObserver) over a
 * native "msg" ad drawn by ContentAdView.
 */
class EmptyScreenFragment : BindingFragment<ViewDataBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        BatteryScreenBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        Battery.stateData.observe(viewLifecycleOwner, BatteryProgressObserver(this))
        AdManagerImpl.getInstance().showAdWithSize(
            "msg",
            ViewBackgroundAdapter.wrap((binding as BatteryScreenBinding).adContainer),
            viewLifecycleOwner,
            ContentAdView(),
            consumer = {}
        )
    }
}
