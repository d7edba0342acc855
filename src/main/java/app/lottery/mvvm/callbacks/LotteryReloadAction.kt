/*
 * Replays the lottery and gold animations on the fragment held by a ReloadActionOwner, ignoring
 * the index.
 */
package app.lottery.mvvm.callbacks

// 功能：重新播放抽奖动画与金币动画的回调
internal class LotteryReloadAction(
    private val outer: ReloadActionOwner
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        outer.`this$0`.apply { showLotteryAnim(); playGoldAnimation() }
    }
}
