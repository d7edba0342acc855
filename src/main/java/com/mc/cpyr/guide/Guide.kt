package com.mc.cpyr.guide

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.popup.config.PopupPlacement
import app.ui.listener.CheckedListener
import app.ui.listener.ClickListener
import app.ui.listener.DismissListener

/**
 * The guide module's overlay: a dimmed layer over the page that leaves a target view in sight and
 * places the guide components (a [PopupPlacement] each) next to it. Built by [Builder]; [show] adds
 * it to the activity's window, [dismiss] removes it and tells the visibility listener. It also goes
 * away when the lifecycle owner it was created for is destroyed.
 */
class Guide private constructor(private val builder: Builder, owner: LifecycleOwner?) {

    private var overlay: FrameLayout? = null

    val isShowing: Boolean get() = overlay?.parent != null

    init {
        owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dismiss()
        })
    }

    /** Shows the overlay over [activity]'s content, or inside [container] when one is given. */
    fun show(activity: Activity, container: ViewGroup?) {
        if (isShowing) return
        val parent = container ?: activity.window.decorView as ViewGroup
        val layer = FrameLayout(activity)
        layer.setBackgroundColor(Color.argb(builder.alpha.coerceIn(0, 255), 0, 0, 0))
        layer.isClickable = true
        layer.setOnClickListener {
            if (builder.outsideTouchable) {
                builder.dismissListener?.onCancel()
                dismiss()
            }
        }
        val target = targetRect(parent)
        val inflater = LayoutInflater.from(activity)
        for (component in builder.components) {
            val view = component.createView(inflater)
            view.setOnClickListener { builder.componentClickListener?.onClick(it) }
            val lp = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val density = activity.resources.displayMetrics.density
            lp.leftMargin = (placeX(component, target, view) + component.xOffset * density).toInt().coerceAtLeast(0)
            lp.topMargin = (placeY(component, target) + component.yOffset * density).toInt().coerceAtLeast(0)
            (view.parent as? ViewGroup)?.removeView(view)
            layer.addView(view, lp)
            builder.checkedListener?.onViewChecked(view, true)
        }
        parent.addView(
            layer,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        overlay = layer
    }

    /** Removes the overlay and tells the visibility listener; does nothing when it is not shown. */
    fun dismiss() {
        val layer = overlay ?: return
        overlay = null
        (layer.parent as? ViewGroup)?.removeView(layer)
        layer.removeAllViews()
        builder.dismissListener?.onDismiss()
    }

    private fun targetRect(parent: ViewGroup): Rect {
        val target = builder.targetView ?: return Rect()
        val loc = IntArray(2)
        val parentLoc = IntArray(2)
        target.getLocationInWindow(loc)
        parent.getLocationInWindow(parentLoc)
        val left = loc[0] - parentLoc[0] - builder.highlightPadding
        val top = loc[1] - parentLoc[1] - builder.highlightPadding
        return Rect(
            left, top,
            left + target.width + builder.highlightPadding * 2,
            top + target.height + builder.highlightPadding * 2
        )
    }

    // anchor: 1 left, 2 top, 3 right, 4 bottom, 5 over the target; fit: 16 start, 32 end, 48 centre
    // end fit above or below the target: the component's end meets the target's end
    private fun placeX(c: PopupPlacement, r: Rect, view: View): Int = when (c.anchor) {
        ANCHOR_LEFT -> r.left
        ANCHOR_RIGHT -> r.right
        else -> when (c.fitPosition) {
            FIT_END -> if (c.anchor == ANCHOR_OVER) r.left else r.right - view.apply { measure(0, 0) }.measuredWidth
            FIT_CENTER -> r.centerX()
            else -> r.left
        }
    }

    private fun placeY(c: PopupPlacement, r: Rect): Int = when (c.anchor) {
        ANCHOR_TOP -> r.top
        ANCHOR_BOTTOM -> r.bottom
        else -> r.top
    }

    class Builder {
        internal var targetView: View? = null
        internal var alpha: Int = 150
        internal var highlightCorner: Int = 0
        internal var highlightPadding: Int = 0
        internal var highlightShape: Int = 0
        internal var overlayTarget: Boolean = false
        internal var outsideTouchable: Boolean = true
        internal var dismissListener: DismissListener? = null
        internal var checkedListener: CheckedListener? = null
        internal var componentClickListener: ClickListener? = null
        internal val components = mutableListOf<PopupPlacement>()

        fun setTargetView(view: View?) = apply { targetView = view }
        fun setAlpha(value: Int) = apply { alpha = value }
        fun setHighlightCorner(value: Int) = apply { highlightCorner = value }
        fun setHighlightPadding(value: Int) = apply { highlightPadding = value }
        fun setHighlightShape(value: Int) = apply { highlightShape = value }
        fun setOverlayTarget(value: Boolean) = apply { overlayTarget = value }
        fun setOutsideTouchable(value: Boolean) = apply { outsideTouchable = value }
        fun setOnVisibilityChangedListener(listener: DismissListener?) = apply { dismissListener = listener }
        fun setCheckedListener(listener: CheckedListener?) = apply { checkedListener = listener }
        fun setComponentClickListener(listener: ClickListener?) = apply { componentClickListener = listener }
        fun addComponent(component: PopupPlacement) = apply { components.add(component) }
        fun createGuide(owner: LifecycleOwner? = null): Guide = Guide(this, owner)
    }

    companion object {
        const val ANCHOR_LEFT = 1
        const val ANCHOR_TOP = 2
        const val ANCHOR_RIGHT = 3
        const val ANCHOR_BOTTOM = 4
        const val ANCHOR_OVER = 5
        const val FIT_START = 16
        const val FIT_END = 32
        const val FIT_CENTER = 48
    }
}
