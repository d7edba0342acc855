package app.lottery.redpacket.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.mc.cpyr.lib_common.widgets.MySelfGoldView
import net.fandroidnc.pbctsfun.R

/**
 * Binding of libcommon_fragment_lottery_red_packet_suc.xml: holds the views the code reads; it binds no variables.
 */
class LibcommonFragmentLotteryRedPacketSucBinding private constructor(root: View) : ViewDataBinding(null as Any?, root, 0) {
    /**
     * The gold view, the count text, the close view and the button are found once, at
     * construction.
     */
    @JvmField val goldView: MySelfGoldView = root.findViewById(R.id.gold_view)
    @JvmField val lotteryRedPacketSucNumTv: TextView = root.findViewById(R.id.lottery_red_packet_suc_num_tv)
    @JvmField val lotteryRedPacketSucCloseIv: TextView = root.findViewById(R.id.lottery_red_packet_suc_close_iv)
    @JvmField val lotteryRedPacketSucBtn: TextView = root.findViewById(R.id.lottery_red_packet_suc_btn)

    /**
     * No variables are bound, so these hooks do nothing and nothing is pending.
     */
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LibcommonFragmentLotteryRedPacketSucBinding {
            // Inflated unattached so that the layout's own root is what the binding holds.
            val root = inflater.inflate(R.layout.libcommon_fragment_lottery_red_packet_suc, parent, false)
            // Attached only on request and with a non-null parent.
            if (attachToParent) parent?.addView(root)
            // The constructor is private, so this is the only way to make the binding.
            return LibcommonFragmentLotteryRedPacketSucBinding(root)
        }
    }
}
