package app.mirorio.ui.callback

import androidx.lifecycle.Observer
import app.camera.animation.AnimationEvent

class WalletBalanceObserver<T>(private val holder: WalletHolder) : Observer<T?> {
    override fun onChanged(animation: T?) {
        // This unchecked cast throws if the value is null or is not an AnimationEvent.
        val animationEvent = animation as AnimationEvent
        if (animationEvent.isMessage()) {
            holder.host.binding.header.setWalletBalance(
                animationEvent.text?.toFloatOrNull() ?: 0f
            )
        }
    }
}
