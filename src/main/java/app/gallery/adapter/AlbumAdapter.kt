/*
 * Binds a gallery grid that mixes media cells, banner ad cells and a camera cell, and convert
 * picks the branch by holder view type. Media cells load a thumbnail and show the selection order
 * and video length from fields on ListMediaEntity. Banner cells keep one ad session per item and
 * reuse it when rebound. The camera cell binds nothing.
 */
package app.gallery.adapter

import android.text.format.DateUtils
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.amazing.module_gallery.entiry.ListMediaEntity
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.ad.impl.AdManagerImpl
import app.ad.impl.ApiBindingFragment.NativeViewFactory
import lib.ad.view.ViewBackgroundAdapter
import com.mc.cpyr.amazing.common.utils.glide.crossFadeFactory
import com.mc.cpyr.amazing.common.utils.glide.GlideApp
import app.list.adapter.base.multi.BaseMultiAdapter
import app.gallery.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AlbumAdapter(
    data: MutableList<ListMediaEntity>,
    val lifecycleOwner: LifecycleOwner,
    val render: NativeViewFactory
) : BaseMultiAdapter<ListMediaEntity>(data) {

    init {

        // Taps on registered child ids reach the adapter's child click listener, here the photo
        // itself and the camera entry.
        addChildClickViewIds(R.id.itemPhoto)
        addChildClickViewIds(R.id.camera_layout)
        // These type numbers must match the branches in convert: 0 is media, 1 is a banner ad and
        // 101 is the camera.
        addItemType(0, R.layout.gallery_item_album_photo)
        addItemType(1, R.layout.gallery_item_banner)
        addItemType(101, R.layout.gallery_item_camera)
    }

    override fun convert(holder: BaseViewHolder, item: ListMediaEntity) {
        when (holder.itemViewType) {
            0 -> {
                val scope = MainScope()
                val itemEntity = item
                // Binding runs in a coroutine on a fresh MainScope, so it is dispatched to the
                // main thread rather than run before convert returns.
                scope.launch {
                    val itemImage = holder.getView<AppCompatImageView>(R.id.itemPhoto)
                    with(GlideApp.with(itemImage))
                    {
                        this.load(item.path)
                            .placeholder(if (itemEntity.isVideo()) R.drawable.gallery_ic_album_video_default else
                                R.drawable.gallery_ic_album_pic_default)
                            .error(if (itemEntity.isVideo()) R.drawable.gallery_ic_album_video_default else
                                R.drawable.gallery_ic_album_pic_default)
                            .transition(
                                DrawableTransitionOptions.withCrossFade(crossFadeFactory)
                            ).centerCrop().into(itemImage)
                    }


                    // 是否选中
                    val isCheck = itemEntity.isCheck
                    // Both branches set shade and index visibility because holders are recycled
                    // and would otherwise keep the previous item's state.
                    if (isCheck) {
                        // 已选中
                        holder.setVisible(R.id.itemShade, true)
                        holder.setVisible(R.id.item_index, true)
                        holder.setText(R.id.item_index, buildString {
                            append('第')
                            // checkIndex is zero based, so an item with checkIndex 2 is labelled
                            // as the third.
                            append(itemEntity.checkIndex + 1)
                            append('个')
                        })
                    } else {
                        // 未选中
                        holder.setVisible(R.id.itemShade, false)
                        holder.setVisible(R.id.item_index, false)
                    }


                    if (itemEntity.isVideo()) {
                        // duration is in milliseconds, so 75000 becomes 75 seconds and
                        // formatElapsedTime renders it as 01:15.
                        itemEntity.duration?.let { duration ->
                            holder.setText(
                                R.id.duration,
                                DateUtils.formatElapsedTime(duration.toLong() / 1000)
                            )
                        }
                    }
                    holder.setVisible(
                        R.id.duration_layout, itemEntity.isVideo() && itemEntity.duration != null
                    )
                }
            }

            101 -> {
            }
            1 -> {
                val itemLayout =
                    ViewBackgroundAdapter.wrap(holder.getView<ViewGroup>(R.id.container_layout))
                // Storing the factory on the item at first bind keeps later binds of that item on
                // the same factory.
                var viewFactory = item.render
                if (viewFactory == null) {
                    viewFactory = render
                    item.render = viewFactory
                }

                // An existing session is shown again in the newly wrapped container. Only an item
                // with no session asks AdManagerImpl for a new photo_msg ad, so scrolling does not
                // request a fresh ad on each rebind.
                if (item.adSession != null) {
                    //广告席位不再新建中
                    item.adSession?.show(itemLayout, viewFactory)
                } else {
                    //为列表中的每一个广告席位创建对象
                    item.adSession = AdManagerImpl.getInstance()
                        .showAdWithSize(
                            "photo_msg",
                            itemLayout,
                            lifecycleOwner,
                            viewFactory,
                            consumer = AlbumAdStatusConsumer
                        )

                }
            }
        }
    }

}
