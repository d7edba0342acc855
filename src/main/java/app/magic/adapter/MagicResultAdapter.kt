/*
 * Shows result entries as thumbnails with a title. The checked entry is marked by swapping the
 * image view's background drawable instead of using a separate marker view. Images are
 * center-cropped and given 12 dp rounded corners by Glide, and image taps go to the child-click
 * listener.
 */
package app.magic.adapter

import androidx.appcompat.widget.AppCompatImageView
import app.fenriza.entity.FenriZaResultEntity
import app.strings2.CameraIds
import app.strings2.DrawableIds
import app.strings2.LayoutIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.base.di.AppComponentHolder
import common.util.android.ext.CoroutineUtils

class MagicResultAdapter(data: MutableList<FenriZaResultEntity>) :
    BaseQuickAdapter<FenriZaResultEntity, BaseViewHolder>(LayoutIds.magic_item_result, data) {

    init {
        // Only the image is registered, so taps elsewhere in the row raise no child click.
        addChildClickViewIds(CameraIds.itemImg)
    }

    override fun convert(holder: BaseViewHolder, item: FenriZaResultEntity) {
        val viewImg = holder.getView<AppCompatImageView>(CameraIds.itemImg)
        // Both branches set a background. A recycled view never keeps the previous item's selected
        // look.
        if (item.isCheck) {
            viewImg.setBackgroundResource(DrawableIds.magic_camera_result_iv_sel_bg)
        } else {
            viewImg.setBackgroundResource(DrawableIds.magic_camera_result_iv_nor_bg)
        }
        // Cropping runs before rounding, and the 12 dp radius is converted to pixels through the
        // application context. The loaded bitmap is set as the image content, so the background
        // chosen above stays behind it.
        Glide.with(viewImg)
            .load(item.img)
            .apply(RequestOptions().transform(
                CenterCrop(),
                RoundedCorners(
                    CoroutineUtils
                        .dp2px(AppComponentHolder.baseAppComponent.appContext(), 12)
                )
            ))
            .into(viewImg)
        holder.setText(CameraIds.itemTv,item.title)
    }

}
