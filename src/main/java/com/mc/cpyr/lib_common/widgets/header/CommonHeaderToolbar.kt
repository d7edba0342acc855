/*
 * Header bar view that inflates its toolbar layout into itself and reads a background drawable and
 * an integer theme from XML attributes. The theme decides which of the back and wallet buttons are
 * visible. Each button gets its own HeaderToolbarClickListener. Balance updates pass straight
 * through to the embedded CommonUserWalletView.
 */
package com.mc.cpyr.lib_common.widgets.header

import unnamed.HeaderToolbarClickListener
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.databinding.ToolbarBinding

class CommonHeaderToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: ToolbarBinding

    var theme: Int

    var toolbarBackground: Drawable

    init {
        binding = ToolbarBinding.inflate(LayoutInflater.from(getContext()), this, true)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CommonHeaderToolbar)
        val key = R.styleable.CommonHeaderToolbar_common_toolbar_bg
        // A missing background attribute falls back to plain white, so toolbarBackground is never
        // null.
        toolbarBackground = typedArray.getDrawable(key) ?: ColorDrawable(Color.WHITE)
        theme = typedArray.getInt(R.styleable.CommonHeaderToolbar_common_toolbar_theme, 0)
        // Theme table: 0 shows back only, 1 shows back and wallet, 2 shows wallet only, and any
        // other value shows both.
        val isShowWallet = theme != 0
        binding.toolbarWallet.visibility = if (isShowWallet) View.VISIBLE else View.GONE
        binding.toolbarBack.visibility = if (theme != 2) View.VISIBLE else View.GONE
        binding.toolbar.background = toolbarBackground
        // Recycled only after every attribute has been copied into fields; reading typedArray
        // after this is not allowed.
        typedArray.recycle()
        // The first argument tells the two listeners apart: 0 for the back button, 1 for the
        // wallet.
        binding.toolbarBack.setOnClickListener(HeaderToolbarClickListener(0, this))
        binding.toolbarWallet.setOnClickListener(HeaderToolbarClickListener(1, this))
    }

    fun setWalletBalance(balance: Float) {
        binding.toolbarWallet.setUserGold(balance)
    }

    fun getWalletView(): CommonUserWalletView {
        return binding.toolbarWallet
    }

    @JvmField
    internal var toolbarListener: ToolbarListener? = null

    fun setToolbarListener(listener: ToolbarListener?) {
        toolbarListener = listener
    }

    interface ToolbarListener {
        fun onBackClick()
        fun onWalletClick()
    }
}
