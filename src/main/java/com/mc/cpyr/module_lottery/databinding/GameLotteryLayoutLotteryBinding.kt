package com.mc.cpyr.module_lottery.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView
import net.fandroidnc.pbctsfun.R

/**
 * Binding of game_lottery_layout_lottery.xml: holds the views the code reads; it binds no variables.
 */
class GameLotteryLayoutLotteryBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    /**
     * Looked up once at construction; the layout must hold every one of these ids.
     */
    @JvmField val lotteryDialIv: ImageView = root.findViewById(R.id.lottery_dial_iv)
    @JvmField val lotteryPointerIv: ImageView = root.findViewById(R.id.lottery_pointer_iv)
    @JvmField val lotteryPointerAnim: ImageView = root.findViewById(R.id.lottery_pointer_anim)
    @JvmField val residueDegreeView: ResidueDegreeView = root.findViewById(R.id.residue_degree_view)
    @JvmField val lotteryListView: RecyclerView = root.findViewById(R.id.lottery_list_view)
    @JvmField val lotteryAd: FrameLayout = root.findViewById(R.id.lottery_ad)

    /**
     * No variables, so invalidating, binding and field changes are no-ops.
     */
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): GameLotteryLayoutLotteryBinding {
            // Inflated unattached and added by hand; with a null parent attachToParent has no
            // effect.
            val root = inflater.inflate(R.layout.game_lottery_layout_lottery, parent, false)
            if (attachToParent) parent?.addView(root)
            return GameLotteryLayoutLotteryBinding(null, root)
        }
    }
}
