/*
 * Flies copies of a start view's image across a parent ViewGroup toward an end view, using one
 * overlay ImageView per coin. startGoldAnimWithLifecycle staggers the coins and hands each one to
 * startValueAnimatorWithLifecycle. That method measures both views relative to parent, adds the
 * overlay over the start view and drives it through an AnimationFlow tied to the start view's
 * LifecycleOwner context. Each progress event moves and resizes the overlay toward the end view
 * and reports progress for the first coin only. The overlay is removed once progress reaches 1.
 */
package app.animation

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.lifecycle.Observer
import app.camera.animation.AnimationFlow
import androidx.lifecycle.LifecycleOwner
import app.camera.animation.AnimationEvent

object GoldAnimHelper {
    /**
     * Starts number coins of 800 ms each, and only coin 0 gets updateCallback, so the caller sees
     * one progress run. Example: number = 3 gives delays of 0, 200 and 400 ms, so the last coin
     * finishes 1200 ms after the call.
     */
    fun startGoldAnimWithLifecycle(
        parent: ViewGroup?,
        startView: View?,
        endView: View,
        number: Int,
        updateCallback: AnimationCallback
    ) {
        //金币数大于0的时候才开启动画
        if (number <= 0) {
            Log.w("AnimatorUtils", "startGoldAnim error:number < 0, number$number")
            return
        }

        //启动相关数的金币动画
        for (i in 0 until number) {
            val enableUpdate = i == 0
            //出现的延时设定 (该延迟为金币依次抛出的延迟)
            val startDelay = 200L * i

            //这里先用一个固定值作为动画时长
            //如果是第0个动画，给定更新时监听
            startValueAnimatorWithLifecycle(
                parent, startView, endView, startDelay, 800,
                if (enableUpdate) updateCallback else null
            )
        }
    }


    /**
     * 自定义动画，可做更细致的控制。
     * @param parent 动画所在的父布局 ViewGroup
     * @param startView 发起位置的 View
     * @param endView 目标位置的 View
     * @param startDelay 动画启动延时(毫秒)
     * @param duration 动画时长(毫秒)
     * @param updateCallback 动画更新回调监听
     */
    private fun startValueAnimatorWithLifecycle(
        parent: ViewGroup?,
        startView: View?,
        endView: View,
        startDelay: Long,
        duration: Int,
        updateCallback: AnimationCallback?
    ) {
        // When either view is missing, nothing is added to parent; endView cannot be null by type,
        // so it is only logged.
        if (parent == null || startView == null) {
            Log.w(
                "AnimatorUtils",
                "startValueAnimator error: parent=$parent,startView=$startView,endView=$endView"
            )
            return
        }

        //检测startDelay的有效性
        if (startDelay < 0) {
            Log.w("AnimatorUtils", "startValueAnimator error:startDelay" + startDelay)
            return
        }

        // parent可能本身有padding或者四周不紧贴着屏幕边缘，所以这里需要计算offset
        val parentArray = IntArray(2)
        val startArray = IntArray(2)
        val endArray = IntArray(2)
        // Window coordinates are turned into offsets from parent's top-left corner; e.g. parent at
        // (0, 100) and start view at (50, 300) give an offset of (50, 200).
        parent.getLocationInWindow(parentArray)
        startView.getLocationInWindow(startArray)
        endView.getLocationInWindow(endArray)

        //开始View 参数信息
        val fromViewParams = ViewParams(
            startArray[0] - parentArray[0], startArray[1] - parentArray[1],
            startView.width, startView.height
        )

        //结束View 参数信息
        val toViewParams = ViewParams(
            endArray[0] - parentArray[0], endArray[1] - parentArray[1],
            endView.width, endView.height
        )

        //创建覆盖层
        val overlay = ImageView(parent.context)

        // Image source order: DrawableProvider first, then an ImageView's drawable, else the
        // background; a view that is both uses getOverlayDrawable.
        if (startView is DrawableProvider) {
            overlay.setImageDrawable(startView.getOverlayDrawable())
        } else if (startView is ImageView) {
            overlay.setImageDrawable(startView.getDrawable())
        } else {
            overlay.background = startView.background
        }

        overlay.x = fromViewParams.offsetX.toFloat()
        overlay.y = fromViewParams.offsetY.toFloat()

        //--- 将覆盖层添加到Parent ---
        parent.addView(
            overlay,
            ViewGroup.LayoutParams(fromViewParams.width, fromViewParams.height)
        )

        // Progress comes through a LifecycleOwner taken from the start view's context; if the
        // context is not one, the overlay just added is removed at once and no coin moves.
        val lifecycleOwner = startView.getContext() as? LifecycleOwner
        if (lifecycleOwner != null) {
            // The flow is built here and, after startDelay via overlay.postDelayed, asked to
            // animate overlay from 0f to 1f over duration ms; the overlay sits still over
            // startView until then.
            AnimationFlow(lifecycleOwner) { animLiveData ->
                animLiveData.observe(
                    lifecycleOwner,
                    Observer<AnimationEvent> { event ->
                        val fraction = event.text?.toFloatOrNull() ?: return@Observer
                        // runCatching swallows failures such as a failed layoutParams cast, so the
                        // callback and removal below still run for that event.
                        kotlin.runCatching {
                            with(fromViewParams) {
                                // Linear interpolation between the two rectangles: offsetX 100,
                                // target 300 and fraction 0.25 give x = 100 + 200 * 0.25 = 150;
                                // width and height are truncated to Int.
                                val x: Float = offsetX + (toViewParams.offsetX - offsetX) * fraction
                                val y: Float =
                                    offsetY + (toViewParams.offsetY - offsetY) * fraction
                                val width = (width + (toViewParams.width - width) * fraction).toInt()
                                val height = (height + (toViewParams.height - height) * fraction).toInt()

                                //更新Overlay的位置和大小
                                (overlay.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                    this.width = width
                                    this.height = height
                                }
                                overlay.x = x
                                overlay.y = y
                            }
                        }
                        updateCallback?.update(fraction)
                        // 动画结束后移除覆盖层
                        if (fraction >= 1f) {
                            // Removal happens only when a fraction of 1 or more arrives; until
                            // such an event is delivered, the overlay stays in parent.
                            parent.removeView(overlay)
                        }
                    }
                )
            }.let { flow -> overlay.postDelayed({ flow.animate(overlay, duration.toLong(), 0f, 1f) }, startDelay) }
        } else {
            parent.removeView(overlay)
        }

    }

    /**
     * Lets a start view supply the overlay image itself instead of its own drawable or background.
     */
    interface DrawableProvider {
        fun getOverlayDrawable(): Drawable
    }

    /**
     * Rectangle relative to parent: pixel offsets from parent's top-left corner plus a size.
     * Equality and hash use all four mutable fields, so changing a field also changes the hash.
     */
    class ViewParams(
        var offsetX: Int, var offsetY: Int, var width: Int, var height: Int
    ){
        override fun equals(other: Any?): Boolean {
            return this === other
                    || (other is ViewParams
                    && this.offsetX == other.offsetX
                    && this.offsetY == other.offsetY
                    && this.width == other.width
                    && this.height == other.height
                    )
        }

        /**
         * Example: (1, 2, 3, 4) hashes to ((1 * 31 + 2) * 31 + 3) * 31 + 4 = 31810.
         */
        override fun hashCode(): Int {
            var res = 0
            res = 31 * res + (offsetX)
            res = 31 * res + (offsetY)
            res = 31 * res + width
            res = 31 * res + height
            return res
        }

        override fun toString(): String {
            return "ViewParams(x=" + offsetX + ", " +
                    "y=" + offsetY + ", " +
                    "width=" + width + ", " +
                    "height=" + height + ")"
        }
    }

    /**
     * onAnimationStart and onAnimationEnd default to no-ops, so implementers need only update;
     * GoldAnimHelper calls only update, while ValueAnimatorUtils also calls onAnimationEnd.
     */
    interface AnimationCallback {
        /**
         * @param aniFraction Animation progress: [0,1]
         */
       fun update(aniFraction: Float)
        fun onAnimationStart(animation: Animator?) {}
        fun onAnimationEnd(animation: Animator?) {}

    }
}
