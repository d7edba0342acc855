package app.animation

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup

/**
 * The guide pointer of the award dialogs: [playAnimation] puts a small pulsing marker over
 * [anchor] inside [root] (shifted by offsetX/offsetY pixels from the anchor's centre) and keeps it
 * pulsing until the root is detached.
 */
class DialSuccessState {
    var marker: View? = null
        private set

    fun playAnimation(root: ViewGroup, anchor: View, offsetX: Int, offsetY: Int) {
        // Each instance keeps one marker, so a new call first removes the previous one from root.
        marker?.let { root.removeView(it) }
        // This is 40 dp in pixels. For example, density 2.75 gives 110 px.
        val size = (40 * root.resources.displayMetrics.density).toInt()
        val rootPoint = IntArray(2)
        val anchorPoint = IntArray(2)
        root.getLocationInWindow(rootPoint)
        anchor.getLocationInWindow(anchorPoint)
        val view = View(root.context).apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.argb(0xCC, 0xFF, 0xFF, 0xFF))
            }
            // Window positions are made relative to root. x puts the marker's left edge at the
            // anchor's centre, and y centres it vertically on the anchor.
            x = (anchorPoint[0] - rootPoint[0] + anchor.width / 2 + offsetX).toFloat()
            y = (anchorPoint[1] - rootPoint[1] + (anchor.height - size) / 2 + offsetY).toFloat()
        }
        root.addView(view, ViewGroup.LayoutParams(size, size))
        marker = view
        val pulse = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.8f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.8f, 1f)
        ).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
        }
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            // The pulse repeats forever, so detaching the marker is the only thing here that stops
            // it.
            override fun onViewDetachedFromWindow(v: View) {
                pulse.cancel()
            }
        })
        pulse.start()
    }
}
