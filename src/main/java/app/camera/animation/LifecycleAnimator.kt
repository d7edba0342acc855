package app.camera.animation

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver as HostLifecycleObserver
import core.lifecycle.BindingObservable
import androidx.lifecycle.LifecycleOwner
import common.core.util.coroutine.CoroutineUtils

/**
 * Runs [block] from the superclass init, so it receives [state] before any subclass property, such
 * as an animator or listener, is initialised.
 */
abstract class LifecycleAnimator(
    _lifecycleOwner: LifecycleOwner,
    block: (BindingObservable<AnimationEvent>) -> Unit
) {

    /**
     * Subscribable emitter instance which will notify all the consumers states
     * changes
     */
    val state: BindingObservable<AnimationEvent> by CoroutineUtils.lazyValue {
        BindingObservable<AnimationEvent>()
    }

    /**
     * The owner of this animator lifecycle
     */
    var lifecycleOwner: LifecycleOwner? = _lifecycleOwner

    /**
     * Cancel the animation and release the animator
     */
    abstract fun cancel()

    /**
     * Pause the animation
     */
    abstract fun pause()

    /**
     * Resume the animation
     */
    abstract fun resume()

    /**
     * Animate the [view] for the given [duration]. The animated property
     * depends on the class deriving from this one
     *
     * @param view the view to be animated
     * @param duration how long the animation lasts
     * @param value the values the property is animated through
     */
    abstract fun animate(view: View, duration: Long, vararg value: Float)

    init {

        // Taken from the constructor argument, so onDestroy detaches from this lifecycle even if
        // [lifecycleOwner] is reassigned later.
        val localLifecycle = _lifecycleOwner.lifecycle
        // Follows the owner's lifecycle: pause, resume and cancel the animation with it
        val raw = object : HostLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {

            }

            override fun onStart(owner: LifecycleOwner) {


            }

            override fun onResume(owner: LifecycleOwner) {

                resume()

            }

            override fun onPause(owner: LifecycleOwner) {

                pause()

            }

            override fun onStop(owner: LifecycleOwner) {

            }

            // Destruction is final: the animation is cancelled and the observer then detaches
            // itself from the lifecycle.
            override fun onDestroy(owner: LifecycleOwner) {

                cancel()

                localLifecycle?.removeObserver(this)

            }
        }

        with(localLifecycle) {
            this?.addObserver(raw)
        }
        // Called only after the observer is attached.
        block(state)
    }
}
