/*
 * The index is unused; each call replays the fragment's lottery animation and then its gold
 * animation.
 */
package app.lottery.mvvm.callbacks

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

// 功能：重新播放抽奖动画与金币动画的回调
internal class LotteryRefreshAction(
    private val fragment: LotteryFragment
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.apply { showLotteryAnim(); playGoldAnimation() }
    }
}
