/*
 * Ignores its Int argument; each call replays the fragment's lottery animation, then its gold
 * animation.
 */
package app.lottery.mvvm.callbacks

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

// 功能：重新播放抽奖动画与金币动画的回调
internal class LotteryInitAction(
    private val fragment: LotteryFragment
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.showLotteryAnim()
        fragment.playGoldAnimation()
    }
}
