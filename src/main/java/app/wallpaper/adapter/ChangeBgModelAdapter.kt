/*
 * Binds the large preview cards: each bind loads the item's full image into bigImage with 12 dp
 * rounded corners and puts a model figure drawable into modelImage, picked from the item's
 * imageTypeSort.
 */
package app.wallpaper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.util.ViewUtils
import app.wallpaper.R
import app.model.ImageParamEntity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.ItemViewBinder

/**
 * Desc 人像适配器
 */
class ChangeBgModelAdapter :
    ItemViewBinder<ImageParamEntity, ModelImageViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ModelImageViewHolder {
        val view = inflater.inflate(
            R.layout.change_bg_item_show_big_image,
            parent,
            false
        )
        return ModelImageViewHolder(view)
    }

    /**
     * Both loads go through Glide.with on the target view, so rebinding a recycled holder replaces
     * its earlier requests on those views.
     */
    override fun onBindViewHolder(holder: ModelImageViewHolder, item: ImageParamEntity) {
        //设置高清大图
        Glide.with(holder.bigImage)
            .load(item.imageUrl)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        ViewUtils.dp2px(
                            12f
                        )
                    )
                )
            )
            .into(holder.bigImage)
        //设置模特位置
        if (item.imageTypeSort == "6") {
            // Only the exact string "6" selects the man figure; every other value falls through to
            // the woman figure.
            Glide.with(holder.modelImage)
                .load(R.drawable.change_bg_model_man)
                .into(holder.modelImage)
        } else {
            Glide.with(holder.modelImage)
                .load(R.drawable.change_bg_model_woman)
                .into(holder.modelImage)
        }
    }
}
