/*
 * Binds each SettingOptItem row through data binding: createBaseViewHolder wraps every inflated
 * view in a BaseDataBindingHolder, so convert can cast the holder back and push the item into its
 * ImageTextBaseBinding.
 */
package app.preview.adapter2

import android.view.View
import androidx.databinding.ViewDataBinding
import app.generated.binding.ImageTextBaseBinding
import app.setting.item.SettingOptItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.fandroidnc.pbctsfun.R

class PreviewListAdapter() : BaseQuickAdapter<SettingOptItem, BaseViewHolder>(R.layout.i1v) {
  override fun convert(holder: BaseViewHolder, item: SettingOptItem) {
    val holder = holder as BaseDataBindingHolder<*>
    val itemBinding = holder.dataBinding as ImageTextBaseBinding?
    itemBinding?.setMainBinding(item)
    // Applies the new item to the views right away, before the row is laid out, instead of on the
    // next frame.
    itemBinding?.executePendingBindings()
  }
  override fun createBaseViewHolder(view: View): BaseViewHolder = BaseDataBindingHolder<ViewDataBinding>(view)
}
