/*
 * Animator listener that writes each animated value into the wallet view's gold text through
 * formatAmount(2). The animator must produce Float values, or the cast throws.
 */
package app.wallet.ui

import android.animation.ValueAnimator
import app.common.base.util.format.formatAmount
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView

internal class GoldTextUpdater(
    private val walletView: CommonUserWalletView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val floatValue = animation.animatedValue as Float
        walletView.binding.userGold.text = floatValue.formatAmount(2)
    }
}
