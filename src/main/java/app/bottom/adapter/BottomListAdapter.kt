/*
 * Binds each BottomListBean to a make_item_bottom row, drawing that row's page from the shared
 * groupState into its GroupThumbView and showing the item frame only on selected rows.
 */
package app.bottom.adapter

import app.bottom.model.BottomListBean
import app.layer.element.GroupState
import app.resource.ids.MakepageLayoutIds
import app.resource.ids.ResourceIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.amazing.engine.widget.GroupThumbView

class BottomListAdapter(data: MutableList<BottomListBean>):
	BaseQuickAdapter<BottomListBean, BaseViewHolder>(MakepageLayoutIds.make_item_bottom,data) {
	var groupState: GroupState? = null
	override fun convert(holder: BaseViewHolder, item: BottomListBean) {
		val groupThumbView: GroupThumbView = holder.getView(ResourceIds.itemReplace)
		if (groupState != null) {
			// Rows map to pages offset by one, so row 0 shows pages[1] and row 2 shows pages[3];
			// when pages is null, null is passed to setAssetGroup.
			groupThumbView.setAssetGroup(groupState!!.pages?.get(holder.adapterPosition + 1))
		}
		if (item.selected)
			holder.setVisible(ResourceIds.itemFrame, true) else
			holder.setVisible(ResourceIds.itemFrame, false)
	}
}
