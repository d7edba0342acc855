/*
 * Observes the lottery wheel's animation events and counts spins in the fragment's awardIndex. A
 * start event logs and increments the count. An end event logs and then does one of two things. On
 * the fifth spin it resets the count and loads an ad, whose status updates go to AdStatusHandler.
 * Otherwise it shows the award dialog for the last option.
 */
package app.lottery.mvvm.callbacks

import androidx.lifecycle.Observer
import app.ad.controller.AdManager
import app.camera.animation.AnimationEvent
import app.bank.account.money.handler.MoneyManager
import app.bank.account.money.handler.MoneyManager.Companion.drawMoney2

// 功能：抽奖转盘状态的监听
internal class RotationStateObserver<T>(
    val owner: RotationObserverOwner
) : Observer<T> {
    override fun onChanged(t: T?) {
        t as AnimationEvent
        when {
            t.isStart -> {
                owner.`this$0`.logger.log("rotationAnimator start")
                owner.`this$0`.awardIndex += 1
            }
            t.isEnd -> {
                owner.`this$0`.logger.log("rotationAnimator end")
                val fragment = owner.`this$0`
                val index = fragment.awardIndex
                // Example: after five start events awardIndex is 5, so this end event loads the ad
                // instead of showing a dialog, and counting restarts from 0.
                if (index == 5) {
                    fragment.awardIndex = 0
                    // 每转满 5 次加载一次广告
                    AdManager.instance.loadAd(
                        "extra_mfzs", fragment.childFragmentManager,
                        AdStatusForwarder(
                            AdStatusHandler(this)
                        )
                    )
                } else {
                    fragment.lastOption?.let {
                        val awardId = it.awardId
                        val money = MoneyManager.instance.drawMoney2()
                        // 显示获取到的奖励信息
                        fragment.showAwardDialog(awardId, money)
                    }
                }
            }
        }
    }
}
