/*
 * Shows result entries as rounded, center-cropped thumbnails with a title, and shows a marker view
 * for checked entries. Image taps are reported through the child-click listener set up in init.
 * The marker only reflects isCheck at bind time, so a change shows after the row is bound again.
 */
package app.magic.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.fenriza.entity.FenriZaResultEntity
import app.strings2.CameraIds
import app.strings2.LayoutIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.base.di.AppComponentHolder
import common.util.android.ext.CoroutineUtils

class GoogleResultAdapter(data: MutableList<FenriZaResultEntity>) :
    BaseQuickAdapter<FenriZaResultEntity, BaseViewHolder>(LayoutIds.google_item_result, data) {

    init {
        addChildClickViewIds(CameraIds.itemImg)
    }

    override fun convert(holder: BaseViewHolder, item: FenriZaResultEntity) {
        val viewImg = holder.getView<AppCompatImageView>(CameraIds.itemImg)
        // The marker is set on every bind, and GONE gives up its space. A recycled row never keeps
        // a previous item's marker.
        holder.getView<View>(CameraIds.itemSel).visibility = if (item.isCheck) View.VISIBLE else View.GONE
        // Center crop runs before rounding, so the 2 dp corners are cut on the cropped image. The
        // radius is converted to pixels with the application context.
        Glide.with(viewImg)
            .load(item.img)
            .apply(RequestOptions().transform(
                CenterCrop(),
                RoundedCorners(
                    CoroutineUtils
                        .dp2px(AppComponentHolder.baseAppComponent.appContext(), 2)
                )
            ))
            .into(viewImg)
        holder.setText(CameraIds.itemTv,item.title)
    }

}
