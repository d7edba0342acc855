/*
 * On the first layout of the watched view, starts the DialSuccessState animation over giftRoot and
 * giftBigBtn, with an offset taken from the button width.
 */
package app.lottery.redpacket.ui

import android.view.View
import app.animation.DialSuccessState
import app.common.utils.dp

class LayoutChangeListener(private val host: GiftBigDialogFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first so the animation starts once, not on every later relayout.
        view.removeOnLayoutChangeListener(this)
        val width = host.binding.giftBigBtn.width / 2 - dp(host.requireActivity(), 40)
        val height = dp(host.requireActivity(), 10)
        (host.viewModel.value as DialSuccessState).playAnimation(
            host.binding.giftRoot,
            host.binding.giftBigBtn,
            width,
            height
        )
    }
}
