/*
 * Binds each AmountMenuBean to a purchase row showing amount, title, struck-through original
 * price, an optional recommendation badge and a selected background.
 */
package app.profile.adapter

import android.graphics.Paint
import android.view.View
import app.ui.common.adapter.BaseItemBinder
import app.ui.common.holder.BaseDataBindingViewHolder
import app.ui.common.holder.BindableViewHolder
import app.databinding.layout.PurchaseBinding
import app.vip.bean.AmountMenuBean

class VipItemAdapter(type: Int, id: Int) : BaseItemBinder<AmountMenuBean>(id) {
    override fun onCreateViewHolder(itemView: View): BindableViewHolder<AmountMenuBean> {
        return object : BaseDataBindingViewHolder<AmountMenuBean>(itemView) {
            override fun onBind(data: AmountMenuBean) {
                val binding = binding as PurchaseBinding
                binding.itemAmount.text = data.amount
                binding.itemDesc.run {
                    // Assigning rather than or-ing leaves strike-through as the paint's only flag.
                    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    text = "原价¥${data.original}"
                }
                binding.itemTitle.text = data.title
                // A null or empty isRecommend hides the badge with GONE, so it takes no layout
                // space.
                if (data.isRecommend.isNullOrEmpty()) {
                    binding.itemIsRecommendTv.visibility = View.GONE
                } else {
                    binding.itemIsRecommendTv.visibility = View.VISIBLE
                    binding.itemIsRecommendTv.text = data.isRecommend
                }
                // Selected state follows the bean's flag, which VipMenuClickListener sets so only
                // the clicked row is selected.
                binding.itemBg.isSelected = data.selected
            }
        }
    }
}
