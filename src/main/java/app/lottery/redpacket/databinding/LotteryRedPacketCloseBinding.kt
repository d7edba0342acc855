package app.lottery.redpacket.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import net.fandroidnc.pbctsfun.R

/**
 * Binding of lottery_red_packet_close.xml: holds the views the code reads; it binds no variables.
 */
class LotteryRedPacketCloseBinding private constructor(root: View) : ViewDataBinding(null as Any?, root, 0) {
    /**
     * The views are looked up once, here; an id missing from the layout fails the non-null check
     * now, not at first use.
     */
    @JvmField val lotteryRedPacketTv: TextView = root.findViewById(R.id.lottery_red_packet_tv)
    @JvmField val lotteryRedPacketTipTv: TextView = root.findViewById(R.id.lottery_red_packet_tip_tv)
    @JvmField val lotteryRedPacketOpenBtn: TextView = root.findViewById(R.id.lottery_red_packet_open_btn)
    @JvmField val lotteryRedPacketCloseIv: ImageView = root.findViewById(R.id.lottery_red_packet_close_iv)

    /**
     * The layout binds no variables, so invalidating, rebinding and field watching have nothing to
     * do and stay empty.
     */
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LotteryRedPacketCloseBinding {
            // Inflated unattached so the returned root is this layout's own view, not the parent;
            // it joins the parent only when asked, and a null parent attaches nothing.
            val root = inflater.inflate(R.layout.lottery_red_packet_close, parent, false)
            if (attachToParent) parent?.addView(root)
            return LotteryRedPacketCloseBinding(root)
        }
    }
}
