/*
 * Binds a VipMenuBean row: two text fields and an image loaded from the item's URL.
 */
package app.profile.adapter

import android.view.View
import app.databinding.layout.CloseDialogBinding
import com.mc.cpyr.amazing.common.utils.glide.GlideApp
import app.ui.common.adapter.BaseItemBinder
import app.ui.common.holder.BaseDataBindingViewHolder
import app.ui.common.holder.BindableViewHolder
import app.vip.bean.VipMenuBean
import com.mc.cpyr.amazing.profile.view.ProfileFragment.VipMenuAdapterFactory

/**
 * VIP 菜单子项
 */
class MenuItemAdapter(
    viewType: Int,
    layoutId: Int,
    private val fragment: VipMenuAdapterFactory
) : BaseItemBinder<VipMenuBean>(layoutId) {


    override fun onCreateViewHolder(itemView: View): BindableViewHolder<VipMenuBean> {
        return object : BaseDataBindingViewHolder<VipMenuBean>(itemView) {

            override fun onBind(item: VipMenuBean) {

                // The cast requires the layout given as layoutId to produce a CloseDialogBinding,
                // or binding throws ClassCastException.
                val binding = this.binding as CloseDialogBinding

                binding.menuDesc.text = item.desc

                binding.menuDescSub.text = item.descSub

                // Glide ties the load to profileFragment's lifecycle, so the request stops along
                // with that fragment.
                GlideApp.with(fragment.profileFragment)
                    .load(item.resUrl)
                    .into(binding.closeView)
            }
        }
    }
}
