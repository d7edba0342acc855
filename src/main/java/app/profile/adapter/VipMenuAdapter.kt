/*
 * Binds a VipMenuBean into a row with a description, a sub-description and an image loaded from
 * resUrl.
 */
package app.profile.adapter

import android.view.View
import app.ui.common.adapter.BaseItemBinder
import app.ui.common.holder.BaseDataBindingViewHolder
import app.ui.common.holder.BindableViewHolder
import com.mc.cpyr.amazing.common.utils.glide.GlideApp
import app.databinding.layout.CloseDialogBinding
import app.vip.bean.VipMenuBean
import com.mc.cpyr.amazing.profile.view.VipFragment

class VipMenuAdapter(type: Int, id: Int, val host: VipFragment.VipMenuProvider) :
    BaseItemBinder<VipMenuBean>(id) {
    override fun onCreateViewHolder(itemView: View): BindableViewHolder<VipMenuBean> {
        return object : BaseDataBindingViewHolder<VipMenuBean>(itemView) {
            override fun onBind(data: VipMenuBean) {
                // The row's binding must be a CloseDialogBinding, otherwise this cast throws
                // ClassCastException.
                val layoutBinding = binding as CloseDialogBinding
                layoutBinding.menuDesc.text = data.desc
                layoutBinding.menuDescSub.text = data.descSub
                // Glide is tied to the host VipFragment, so loads are cancelled and cleaned up
                // with that fragment's lifecycle.
                GlideApp.with(host.vipFragment)
                    .load(data.resUrl)
                    .into(layoutBinding.closeView)
            }
        }
    }
}
