/*
 * Lists home entries through a data-binding row layout, giving each entry to the binding's item
 * variable when a row is bound.
 */
package app.magic.adapter

import app.fenriza.entity.FenriZaGPHomeEntity
import app.strings2.CameraIds
import app.strings2.LayoutIds
import app.camera.databinding.CameraHomeBaseBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class FenriZaItemAdapter(data: MutableList<FenriZaGPHomeEntity>) :
    BaseQuickAdapter<FenriZaGPHomeEntity, BaseDataBindingHolder<CameraHomeBaseBinding>>(LayoutIds.magic_camera_item_home, data) {

    init {
        // Taps on the root layout go to the adapter's child-click listener.
        addChildClickViewIds(CameraIds.root_layout)
    }

    override fun convert(holder: BaseDataBindingHolder<CameraHomeBaseBinding>, item: FenriZaGPHomeEntity) {
        val binding = holder.dataBinding
        // The holder's binding can be null, and then the row is left as it was.
        // executePendingBindings applies the item at once, so a recycled row shows no stale data.
        if (binding != null) {
            binding.item = item
            binding.executePendingBindings()
        }
    }
}
