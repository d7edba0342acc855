/*
 * Moves a pop-up label sideways to follow a ValueAnimator's integer value across two adjoining
 * progress bars. Each update stores the value in the layout's progress holder and reads the first
 * bar's x position in the window. It adds an offset in proportion to the value and centres the
 * label there through its start margin. The label moves only when its layout params are
 * ConstraintLayout params.
 */
package app.ui.cash.widget

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

class CashProgressAnimator(layout: CashProgressLayout) : ValueAnimator.AnimatorUpdateListener {

    val layout: CashProgressLayout = layout

    override fun onAnimationUpdate(animator: ValueAnimator?) {
        // The animator must give Int values; a null animator or any other value type throws.
        val progress = animator!!.animatedValue as Int
        layout.let {
            it.mProgress.set(progress)
            val location = IntArray(2)
            it.mBinding.cashProgressPb1.getLocationInWindow(location)
            // Progress up to 30 runs along the first bar, the rest along the second one
            val offsetX = if (progress <= 30) {
                // With a width of 300, a max of 30 and a progress of 10, this gives 300 / 30 * 10
                // = 100 px.
                val step1X =
                    it.mBinding.cashProgressPb1.width.toFloat() / it.mBinding.cashProgressPb1.max * progress
                step1X.toInt()
            } else {
                val step1X = it.mBinding.cashProgressPb1.width
                // With a progress of 50, a second bar 200 wide and a max of 70, this gives 200 /
                // 70 * 20 ≈ 57.1. That truncates to 57 and is added to the full width of the first
                // bar.
                val step2X =
                    it.mBinding.cashProgressPb2.width.toFloat() / it.mBinding.cashProgressPb2.max * (progress - 30)
                step1X + step2X.toInt()
            }
            val x = location[0] + offsetX
            // Taking off half the label's width puts its centre, not its left edge, at x.
            val marginStart = x - it.mBinding.cashProgressPopTv.width / 2
            val cashProgressPopLayoutParams = it.mBinding.cashProgressPopTv.layoutParams
            if (cashProgressPopLayoutParams == null || cashProgressPopLayoutParams !is ConstraintLayout.LayoutParams) {
                return@let
            }
            cashProgressPopLayoutParams.marginStart = marginStart
            // Setting the params again requests a new layout, so the new margin shows.
            it.mBinding.cashProgressPopTv.layoutParams = cashProgressPopLayoutParams
        }
    }


}
