package com.mc.cpyr.module_lottery.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.business.modules.lottery.mvvm.viewmodel.LotteryViewModel
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView
import net.fandroidnc.pbctsfun.R

/**
 * Binding of game_lottery_fragment_dial.xml: holds the views the code reads.
 */
class GameLotteryFragmentDialBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    /**
     * Looked up once at construction; a missing id fails here.
     */
    @JvmField val lotteryContentRl: FrameLayout = root.findViewById(R.id.lottery_content_rl)
    @JvmField val goldView: CommonUserWalletView = root.findViewById(R.id.gold_view)
    @JvmField val lotteryAnimIv: ImageView = root.findViewById(R.id.lottery_anim_iv)
    /**
     * The included layout gets its own binding over its root view, with the same binding
     * component.
     */
    @JvmField val lotteryInc: GameLotteryLayoutLotteryBinding = GameLotteryLayoutLotteryBinding(bindingComponent, root.findViewById(R.id.lottery_inc))

    /** The page's view model (the layout's viewModel variable). */
    var viewModel: LotteryViewModel? = null

    /**
     * executeBindings does nothing, so setting viewModel updates no view; the page must read it
     * itself.
     */
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): GameLotteryFragmentDialBinding {
            // Inflated unattached and added by hand; the binding component is always null from
            // here.
            val root = inflater.inflate(R.layout.game_lottery_fragment_dial, parent, false)
            if (attachToParent) parent?.addView(root)
            return GameLotteryFragmentDialBinding(null, root)
        }
    }
}
