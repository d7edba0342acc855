/*
 * Binds a mixed list of media and ad entries by view type. The init block maps each type to its
 * layout and registers child click ids. convert branches on the holder's type. Media rows load the
 * path with Glide and show the selection and video-duration overlays. Ad rows show an ad session
 * stored on the entity, or request one from AdManagerImpl the first time.
 */
package app.gallery.adapter

import android.annotation.SuppressLint
import android.text.format.DateUtils
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import app.ad.impl.AdManagerImpl
import app.ad.impl.ApiBindingFragment.NativeViewFactory
import app.resources.GalleryLayoutIds
import app.resources.ViewIds
import app.list.adapter.base.multi.BaseMultiAdapter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.amazing.common.utils.glide.GlideApp
import com.mc.cpyr.amazing.common.utils.glide.crossFadeFactory
import com.mc.cpyr.amazing.module_gallery.entiry.ListMediaEntity
import lib.ad.view.ViewBackgroundAdapter

class GalleryAdapter(
    data: MutableList<ListMediaEntity>,
    val lifecycleOwner: LifecycleOwner,
    val render: NativeViewFactory
) : BaseMultiAdapter<ListMediaEntity>(data) {

    /**
     * Child click ids let a child-click listener tell a tap on the photo from a tap on the camera
     * layout.
     */
    init {
        addChildClickViewIds(ViewIds.itemPhoto)
        addChildClickViewIds(ViewIds.camera_layout)

        addItemType(0x00, GalleryLayoutIds.gallery_item_photo)
        addItemType(0x01, GalleryLayoutIds.gallery_item_banner)
        // Type 0x65 has no branch in convert, so camera rows are only inflated and never bound
        // here.
        addItemType(0x65, GalleryLayoutIds.gallery_item_camera)
    }

    @SuppressLint("CheckResult")
    override fun convert(holder: BaseViewHolder, item: ListMediaEntity) {
        when (holder.itemViewType) {
            0x00 -> {
                val view = holder.getView<AppCompatImageView>(ViewIds.itemPhoto)
                GlideApp.with(view).load(item.path)
                    .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory)).centerCrop()
                    .into(view)
                // Both views are set in either branch because holders are recycled and would
                // otherwise keep an earlier item's checked look.
                if (item.isCheck) {
                    holder.setVisible(ViewIds.itemShade, true)
                    holder.setVisible(ViewIds.itemCheckBtn, true)
                } else {
                    holder.setVisible(ViewIds.itemShade, false)
                    holder.setVisible(ViewIds.itemCheckBtn, false)
                }

                if (item.isVideo()) {
                    val duration = item.duration
                    if (duration != null) {
                        // formatElapsedTime takes seconds, so the duration is divided by 1000
                        // first; 125000 becomes 125 and shows as 02:05.
                        holder.setText(ViewIds.duration, DateUtils.formatElapsedTime(duration.toLong() / 1000))
                    }
                }

                // This runs on every media bind, so a recycled holder hides the label for photos
                // and for videos without a duration.
                holder.setVisible(ViewIds.duration, item.isVideo() && item.duration != null)


            }

            0x01 -> {
                ViewBackgroundAdapter.wrap(holder.getView<ViewGroup>(ViewIds.container_layout)).apply {
                    // the entity keeps its own render factory, falling back to the adapter's one
                    var render = item.render
                    if (render == null) {
                        render = this@GalleryAdapter.render
                        item.render = render
                    }
                    // Reusing the session stored on the entity makes a rebind after scrolling show
                    // the same ad instead of sending a new request. The first bind stores the
                    // returned session for later binds.
                    if (item.adSession != null){
                        item.adSession?.show(
                            this, render
                        )
                    }else{
                        item.adSession = AdManagerImpl.getInstance().showAdWithSize(
                            "photo_msg",
                            this,
                            lifecycleOwner = lifecycleOwner,
                            nativeViewFactory = render,
                            consumer = AdStatusConsumer
                        )
                    }

                }
            }
        }
    }

}
