/*
 * Binds a PayMenuBean row: its icon, plus a selection marker and a selected state that both follow
 * the sel flag.
 */
package app.profile.adapter

import android.view.View
import app.databinding.layout.IconPairBaseBinding
import app.resource.ids2.R
import app.ui.common.adapter.BaseItemBinder
import app.ui.common.holder.BaseDataBindingViewHolder
import app.ui.common.holder.BindableViewHolder
import app.vip.bean.PayMenuBean

/**
 * VIP 支付选项子项
 */
class PayItemAdapter(viewType: Int, layoutId: Int) :
    BaseItemBinder<PayMenuBean>(layoutId) {

    override fun onCreateViewHolder(itemView: View): BindableViewHolder<PayMenuBean> {

        return object : BaseDataBindingViewHolder<PayMenuBean>(itemView) {

            override fun onBind(item: PayMenuBean) {

                val binding = this.binding as IconPairBaseBinding

                binding.leftIcon.setImageResource(item.resId)

                // sel picks the selected or normal marker drawable. Setting payItemRoot.isSelected
                // as well keeps the root's selected state matched to that marker.
                binding.itemSelIv.setImageResource(if (item.sel) R.drawable.profile_ic_select_sel else R.drawable.profile_ic_select_nor)

                binding.payItemRoot.isSelected = item.sel
            }
        }
    }
}
