package app.ui.effect.view.anim

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Attention animations for buttons.
 */
object ViewAnimator {
    /**
     * Pulses [view] (scale 1 → 1.1 → 1, 800 ms, repeating) until [owner] is destroyed.
     */
    @JvmStatic
    fun startPulse(view: View, owner: LifecycleOwner) {
        // The keyframes 1, 1.1 and 1 are evenly spaced, so the peak comes at 400 ms of each 800 ms
        // cycle.
        val pulse = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f)
        ).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
        }
        // With INFINITE repeats the pulse never ends by itself. Only this cancel at destroy stops
        // it, and the observer then removes itself so the lifecycle no longer holds it.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                pulse.cancel()
                owner.lifecycle.removeObserver(this)
            }
        })
        pulse.start()
    }
}
