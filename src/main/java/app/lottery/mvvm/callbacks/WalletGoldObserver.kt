/*
 * Observes animation events. For message events only, it parses the text as a float and sets it as
 * the user's gold in the wallet view; missing text shows 0.
 */
package app.lottery.mvvm.callbacks

import androidx.lifecycle.Observer
import app.camera.animation.AnimationEvent
import app.lottery.mvvm.databinding.LotteryBinding
import common.utils.text.CoroutineUtils

// 功能：用户钱包的变化通知
internal class WalletGoldObserver<T>(
    private val owner: FragmentOwner
) : Observer<T> {
    override fun onChanged(t: T?) {
        t as AnimationEvent
        if (t.isMessage) {
            val wallet = (owner.`this$0`.binding as LotteryBinding).userWallet
            val gold = t.text?.let { CoroutineUtils.parseFloat(it) } ?: 0F
            wallet.setUserGold(gold)
        }
    }
}
