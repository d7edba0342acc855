/*
 * Lottery animation callback. When an animation starts, it hides the lottery image. In auto
 * lottery mode it then clicks the list's button from code. End and progress updates are ignored.
 */
package app.lottery.mvvm.callbacks

import android.animation.Animator
import android.view.View
import app.animation.GoldAnimHelper
import app.lottery.mvvm.databinding.LotteryBinding
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

// 功能：抽奖动画的监听回调
internal class RotationAnimatorListener(
    private val fragment: LotteryFragment
) : GoldAnimHelper.AnimationCallback {
    override fun onAnimationStart(animation: Animator) {
        val binding = fragment.binding as LotteryBinding
        binding.lotteryAnimIv.visibility = View.INVISIBLE
        if (fragment.isAutoLottery) {
            binding.listBinding.button.performClick()
        }
    }

    override fun onAnimationEnd(animation: Animator) {}
    override fun update(progress: Float) {}
}
