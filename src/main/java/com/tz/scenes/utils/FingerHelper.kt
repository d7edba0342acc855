/*
 * Adds a Lottie animation view to a root layout, placed next to a target view. It works out the
 * position from both views' window coordinates. The constructor registers the helper with the
 * owner's lifecycle, and clearAnim cancels the animation of the view made last. removeFromParent
 * detaches a view that showFingerAt returned.
 */
package com.tz.scenes.utils

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class FingerHelper(var imagesFile: String, var animFile: String, var repeat: Boolean, val lifecycleOwner: LifecycleOwner) : DefaultLifecycleObserver {
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Holds only the latest view. Each showFingerAt call replaces it, and earlier views stay in
     * their layouts.
     */
    var animView : LottieAnimationView? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearAnim() {
        animView?.cancelAnimation()
    }

    /**
     * A null view, or one whose parent is not a ViewGroup, is left as it is.
     */
    fun removeFromParent(view: View?) {
        if (view != null) {
            val parent = view!!.parent
            if (parent != null) {
                if (parent is ViewGroup) {
                    parent.removeView(view)
                }
            }
        }
    }

    fun showFingerAt(rootLayout: ViewGroup, targetView: View, offsetX: Int = 0, offsetY: Int = 0, sizeDp: Float = 60f): View {

        val rootOrigin = intArrayOf(0, 0)
        val targetOrigin = intArrayOf(0, 0)
        // Subtracting the root's window origin from the target's turns the target's position into
        // root-relative coordinates.
        rootLayout.getLocationInWindow(rootOrigin) // 根容器原点
        targetView.getLocationInWindow(targetOrigin)  // 目标控件原点

        animView = LottieAnimationView(rootLayout.context).apply {
            setImageAssetsFolder(imagesFile)
            setAnimation(animFile)
        }
        if (repeat) {
            animView!!.repeatCount = LottieDrawable.INFINITE // 无限循环
        }
        animView!!.playAnimation()

        // Converts dp to px and rounds to the nearest pixel, using the system display density.
        // Example: 60dp at density 2.75 gives 165.5, which becomes 165.
        val sizeInPx = (sizeDp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        val heightInPx = (sizeDp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

        animView!!.apply {
            // The animation's left edge is placed at the target's horizontal centre, because the
            // animation width is not subtracted. A target at root x 100 with width 200 gives x
            // 200.
            val centerX = targetOrigin[0] - rootOrigin[0] + targetView.width / 2 + offsetX
            // Centres the animation vertically on the target. A target at root y 50 with height
            // 300 and an animation height of 165 gives 50 + 67 = 117.
            val centerY = targetOrigin[1] - rootOrigin[1] + (targetView.height - heightInPx) / 2 + offsetY

            x = centerX.toFloat()
            y = centerY.toFloat()
        }
        val layoutParams = ViewGroup.LayoutParams(sizeInPx, heightInPx)
        rootLayout.addView(animView, layoutParams)
        return animView!!
    }
}
