/*
 * Moves an ImageView on every animation frame by interpolating linearly between two ViewParams
 * offsets, after first passing the raw progress to the optional callback; the view's size is left
 * unchanged.
 */
package app.animation

import android.animation.ValueAnimator
import android.widget.ImageView

class PositionUpdater(
    @JvmField val updater: AnimationCallback?, // 外部监听
    @JvmField val view: ImageView,             // 动画主体view
    @JvmField val fromConfig: ViewParams,      // 起始位置
    @JvmField val toConfig: ViewParams         // 目标位置
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The animator must produce Float values, such as one built with ValueAnimator.ofFloat, or
        // this cast throws.
        val value = valueAnimator.animatedValue as Float
        this.updater?.update(value)

        // 以下为子视图在父容器中的动画更新逻辑
        view.x = (toConfig.offsetX - fromConfig.offsetX) * value + fromConfig.offsetX
        view.y = (toConfig.offsetY - fromConfig.offsetY) * value + fromConfig.offsetY
    }

}
