/*
 * Updates the toolbar wallet balance from observed animation events, acting only on message
 * events.
 */
package app.mirorio.ui.callback

import androidx.lifecycle.Observer
import app.camera.animation.AnimationEvent
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class WalletBalanceObserver<T>(private val fragment: MirorioFragment) : Observer<T?> {
    override fun onChanged(animation: T?) {
        val animationEvent = animation as AnimationEvent
        if (animationEvent.isMessage()) {
            fragment.binding.toolbar.setWalletBalance(
                animationEvent.text?.toFloatOrNull() ?: 0f
            )
        }
    }
}
