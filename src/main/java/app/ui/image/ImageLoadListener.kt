package app.ui.image

import android.graphics.drawable.Drawable
import app.feature.camera.main.ClipsComposeFragment
import app.imaging.loader.request.RequestListener
import app.imaging.loader.request.target.CameraFragmentPreviewTopBarBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Hides the item's loading label once its image is ready.
 */
class ImageLoadListener(val holder: BaseViewHolder): RequestListener<Any> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: CameraFragmentPreviewTopBarBinding?,
        isFirstResource: Boolean
    ): Boolean {
        // On failure the loading label set by the adapter stays visible.
        return false
    }

    override fun onResourceReady(
        resource: Any?,
        model: Any?,
        target: CameraFragmentPreviewTopBarBinding?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // 资源加载完成
        val drawable = resource as Drawable?

        holder.setVisible(ClipsComposeFragment.item_tv_loading, false)

        return false
    }
}
