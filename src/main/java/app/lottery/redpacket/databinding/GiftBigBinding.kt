package app.lottery.redpacket.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.mc.cpyr.lib_common.widgets.MySelfGoldView
import net.fandroidnc.pbctsfun.R

/**
 * Binding of gift_big.xml: holds the views the code reads; it binds no variables.
 */
class GiftBigBinding private constructor(root: View) : ViewDataBinding(null as Any?, root, 0) {
    /**
     * Each view is looked up once, when inflate builds the binding.
     */
    @JvmField val giftRoot: FrameLayout = root.findViewById(R.id.gift_root)
    @JvmField val giftBigGoldView: MySelfGoldView = root.findViewById(R.id.gift_big_gold_view)
    @JvmField val giftBigGoldNumTv: TextView = root.findViewById(R.id.gift_big_gold_num_tv)
    @JvmField val giftBigCloseIv: TextView = root.findViewById(R.id.gift_big_close_iv)
    @JvmField val giftBigBtn: TextView = root.findViewById(R.id.gift_big_btn)
    @JvmField val giftBigFyt: FrameLayout = root.findViewById(R.id.gift_big_fyt)

    /**
     * No variables are bound, so invalidation and execution are no-ops.
     */
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): GiftBigBinding {
            // Inflated unattached so that the binding's root is the layout's own root.
            val root = inflater.inflate(R.layout.gift_big, parent, false)
            // A null parent leaves the root detached.
            if (attachToParent) parent?.addView(root)
            // The constructor is private, so bindings come only from inflate.
            return GiftBigBinding(root)
        }
    }
}
