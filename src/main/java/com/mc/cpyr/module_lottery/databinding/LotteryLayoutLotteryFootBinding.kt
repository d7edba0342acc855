package com.mc.cpyr.module_lottery.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import net.fandroidnc.pbctsfun.R

/**
 * Binding of lottery_layout_lottery_foot.xml: holds the views the code reads; it binds no variables.
 */
class LotteryLayoutLotteryFootBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root, 0) {

    /**
     * The layout holds no views the code reads and binds nothing, so every hook is a no-op.
     */
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LotteryLayoutLotteryFootBinding {
            // Inflated unattached and added to parent only when asked.
            val root = inflater.inflate(R.layout.lottery_layout_lottery_foot, parent, false)
            if (attachToParent) parent?.addView(root)
            return LotteryLayoutLotteryFootBinding(null, root)
        }
    }
}
