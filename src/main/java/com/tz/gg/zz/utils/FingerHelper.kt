/*
 * Overlays a Lottie animation on a container view, placed relative to a target view.
 * attachAnimation builds it from the helper's asset folder, animation file and loop flag, starts
 * it, stores it in animationView and adds it to the container. The helper registers itself with
 * the owner's lifecycle when created, and clearAnim cancels the animation it last stored.
 */
package com.tz.gg.zz.utils

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class FingerHelper(var imageFolder: String, var animationFile: String,
                   var loop: Boolean, val owner: LifecycleOwner) : DefaultLifecycleObserver {

    var animationView: LottieAnimationView? = null

    init {
        owner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearAnim() {
        // Only stops playback; the view stays attached to its parent.
        animationView?.cancelAnimation()
    }

    /**
     * Detaches the given view from its parent, whether or not it is the helper's animation; a null
     * view, no parent or a parent that is not a ViewGroup does nothing.
     */
    fun removeFromParent(view: View?) {
        if(view == null) {
            return
        }
        view.parent?.run {
            if(this is ViewGroup) {
                this.removeView(view)
            }
        }
    }

    companion object {
        /**
         * Returns the added view; px is the square side in dp, and offsetx and offsety are raw
         * pixels added to the computed position.
         */
        fun attachAnimation(fingerHelper: FingerHelper, view: ViewGroup, animateView: View, offsetx: Int = 0, offsety: Int = 0, px: Float=60F): View {

            val parentPoint = IntArray(2)
            val animatePoint = IntArray(2)

            view.getLocationInWindow(parentPoint)
            animateView.getLocationInWindow(animatePoint)

            val context = view.context

            val animation = LottieAnimationView(context)
            animation.setImageAssetsFolder(fingerHelper.imageFolder)
            animation.setAnimation(fingerHelper.animationFile)
            if(fingerHelper.loop) { animation.repeatCount = LottieDrawable.INFINITE }
            animation.playAnimation()
            // The helper keeps only the latest view, so clearAnim affects this one and not any
            // earlier one.
            fingerHelper.animationView = animation

            val localAnimationView = fingerHelper.animationView!!

            // the size is given in dp and converted to pixels
            val animationHeight : Int = ( px * Resources.getSystem().getDisplayMetrics().density + 0.5f ).toInt()
            // Width and height are computed the same way, so the view is square.
            val animationWidth : Int = ( px * Resources.getSystem().getDisplayMetrics().density + 0.5f ).toInt()

            // Example with density 2 and px 60: the side is 120 pixels. With the target at window
            // (300, 500) and size 200 by 80, and the container at (0, 100): x = 300 + 100 = 400,
            // the target's horizontal center, where the left edge goes.
            localAnimationView.x = (animatePoint[0] - parentPoint[0]) + animateView.width/2 + offsetx.toFloat()
            // Continuing the example: y = 400 + (80 - 120) / 2 = 380, so the animation is centered
            // vertically on the target.
            localAnimationView.y = (animatePoint[1] - parentPoint[1]) + (animateView.height-animationHeight)/2 + offsety.toFloat()

            val params = ViewGroup.LayoutParams(animationWidth, animationHeight)
            view.addView(localAnimationView, params)
            return localAnimationView
        }
    }

}
