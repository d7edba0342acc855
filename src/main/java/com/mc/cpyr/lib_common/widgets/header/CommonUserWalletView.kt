/*
 * Rounded wallet badge that shows a gold amount and hides itself when AppSdk.isAudited() returns
 * true. Its background is a rectangle with a corner radius of 16, filled with the
 * common_wallet_color attribute or a built-in default colour string. setUserGold animates the
 * shown number from its current value to the new one, and each frame is handed to a
 * GoldTextUpdater built on this view.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.forjrking.drawable.Shape
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.databinding.UserWalletBinding
import app.init3.AppSdk
import app.wallet.ui.GoldTextUpdater
import app.drawable.shape.GradientBuilder
import app.drawable.shape.builder.corner.CornerRadii

class CommonUserWalletView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    internal val binding: UserWalletBinding

    var walletColor: String

    init {
        binding = UserWalletBinding.inflate(LayoutInflater.from(context), this, true)
        // Visibility is decided once, at construction; a later change in the audit state does not
        // update it.
        visibility = if (AppSdk.isAudited()) View.GONE else View.VISIBLE
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CommonUserWalletView)
        walletColor =
            typedArray.getString(R.styleable.CommonUserWalletView_common_wallet_color)
                ?: "#4DFFFFFF"
        val radius = CornerRadii(16f)
        val djBuilder = GradientBuilder().apply {
            this.setShape(Shape.RECTANGLE)
            this.setSolidColor(walletColor)
            this.setCornerRadius(radius)
        }
        val drawable = djBuilder.build()
        binding.rootLyt.background = drawable

        typedArray.recycle()

    }

    fun setUserGold(gold: Float) {
        // The start value is parsed from the text shown now, and text that is not a plain number
        // starts from 0. For example, with "12.5" shown, setUserGold(20f) animates from 12.5 to
        // 20.
        val formerGold = binding.userGold.text.toString().toFloatOrNull() ?: 0f
        val endGold = gold
        val value = ValueAnimator.ofFloat(formerGold, endGold)
        // Each change runs for 1000 ms, however large the difference is.
        value.setDuration(1000)
        value.addUpdateListener(GoldTextUpdater(this))
        value.start()
    }
}
