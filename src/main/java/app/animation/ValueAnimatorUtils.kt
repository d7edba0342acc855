/*
 * Plays the same coin flight as GoldAnimHelper, but each coin gets its own ValueAnimator and a
 * fixed coin drawable, so no LifecycleOwner is needed. For each coin, startGoldAnim measures the
 * three views in window coordinates and adds an overlay ImageView over the start view. It then
 * animates the overlay for 800 ms toward the end view's rectangle. Coins start 200 ms apart. Only
 * coin 0 forwards progress and the end event to updateCallback, and every coin removes its own
 * overlay when its animator ends.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.lib.common.core.R

object ValueAnimatorUtils {
    /**
     * updateCallback may be null here. Views are measured again for each coin, but within the same
     * synchronous loop.
     */
    fun startGoldAnim(
        parent: ViewGroup?,
        startView: View?,
        endView: View,
        number: Int,
        updateCallback: GoldAnimHelper.AnimationCallback?
    ) {
        //金币数大于0的时候才开启动画
        if (number <= 0) {
            Log.w("AnimatorUtils", "startGoldAnim error:number < 0, number$number")
            return
        }

        //启动相关数的金币动画
        for (i in 0 until number) {
            //出现的延时设定 (该延迟为金币依次抛出的延迟)
            val startDelay = 200L * i

            // Null views are checked once per coin, so a missing view logs one warning for each
            // coin and adds nothing.
            if (parent != null && startView != null) {
                if (startDelay < 0) {
                    Log.w("AnimatorUtils", "startValueAnimator error:startDelay" + startDelay)
                } else {
                    // parent可能本身有padding或者四周不紧贴着屏幕边缘，所以这里需要计算offset
                    val parentArray = IntArray(2)
                    val startArray = IntArray(2)
                    val endArray = IntArray(2)
                    parent.getLocationInWindow(parentArray)
                    startView.getLocationInWindow(startArray)
                    endView.getLocationInWindow(endArray)

                    //开始View 参数信息
                    val fromViewParams = GoldAnimHelper.ViewParams(
                        startArray[0] - parentArray[0], startArray[1] - parentArray[1],
                        startView.width, startView.height
                    )

                    //结束View 参数信息
                    val toViewParams = GoldAnimHelper.ViewParams(
                        endArray[0] - parentArray[0], endArray[1] - parentArray[1],
                        endView.width, endView.height
                    )

                    //创建覆盖层
                    val overlay = ImageView(parent.context)
                    // Every coin shows this drawable, whatever startView displays.
                    overlay.setImageResource(R.drawable.libcommon_lottery_dial_gold_icon)
                    overlay.x = fromViewParams.offsetX.toFloat()
                    overlay.y = fromViewParams.offsetY.toFloat()

                    //--- 将覆盖层添加到Parent ---
                    parent.addView(
                        overlay,
                        ViewGroup.LayoutParams(fromViewParams.width, fromViewParams.height)
                    )

                    //这里先用一个固定值作为动画时长
                    val animator = ValueAnimator.ofFloat(0f, 1f)
                    animator.duration = 800L
                    animator.repeatCount = 0
                    // The accelerate-decelerate curve makes the coin start and land slowly;
                    // animatedValue still runs from 0f to 1f.
                    animator.interpolator = AccelerateDecelerateInterpolator()
                    animator.addUpdateListener { animation ->
                        val fraction = animation.animatedValue as Float
                        kotlin.runCatching {
                            with(fromViewParams) {
                                // Example: start y 600, end y 100 and fraction 0.5 give y = 600 +
                                // (-500) * 0.5 = 350.
                                val x: Float = offsetX + (toViewParams.offsetX - offsetX) * fraction
                                val y: Float = offsetY + (toViewParams.offsetY - offsetY) * fraction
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
                        // Only coin 0 reports, so updateCallback sees a single 0 to 1 run.
                        if (i == 0) updateCallback?.update(fraction)
                    }
                    animator.addListener(object : AnimatorListenerAdapter() {
                        // ValueAnimator also calls onAnimationEnd after a cancel, so the overlay
                        // is removed in that case too.
                        override fun onAnimationEnd(animation: Animator) {
                            // 动画结束后移除覆盖层
                            parent.removeView(overlay)
                            // This clears Animator listeners such as this one; update listeners
                            // are kept in a separate list.
                            animator.removeAllListeners()
                            if (i == 0) updateCallback?.onAnimationEnd(animation)
                        }
                    })
                    // The delay is set on the animator, and the overlay is already added, so each
                    // coin waits visibly over startView for startDelay ms.
                    animator.startDelay = startDelay
                    animator.start()
                }
            } else {
                Log.w(
                    "AnimatorUtils",
                    "startValueAnimator error: parent=$parent,startView=$startView,endView=$endView"
                )
            }
        }
    }
}
