/*
 * Binds a list of clip items with load-more support, using two row types: image tiles and a single
 * cancel-button row. Each item's itemType selects the layout registered in init. Image tiles get
 * overlays from their status, selection and vip badges, and a Glide load that is animated only for
 * .gif URLs. Taps on the image and on the cancel button are reported as child clicks to the
 * owner's listener.
 */
package app.clips.ui

import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.bumptech.glide.RequestBuilder
import com.cc.bb.module_clips.ClipsListStatus
import app.clips.R
import app.clips.binding.ImageGroupBinding
import app.clips.binding.SingleButtonBinding
import clips.model.ClipsListItem
import com.mc.cpyr.amazing.common.utils.glide.GlideApp
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ClipsMultiAdapter : BaseMultiItemQuickAdapter<ClipsListItem, BaseDataBindingHolder<ViewDataBinding>>(), LoadMoreModule {

    /**
     * Only types 0 and -1 get layouts here; an item with any other itemType has no registered
     * layout and no branch in convert.
     */
    init {
        addItemType(TypeViewImage, R.layout.clips_item_multi)
        addItemType(TypeViewAction, R.layout.clips_view_multi_cancel)
        addChildClickViewIds(R.id.itemIv, R.id.cancelBtn)
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: ClipsListItem) {
        // This position only feeds the log line below and affects no binding.
        val position = holder.adapterPosition - if (hasHeaderLayout()) -1 else 0
        val itemType = item.itemType

        Log.i("ClipsMultiAdapter", "convert: position = [$position]")

        when (itemType) {
            TypeViewImage -> {
                val binding = holder.dataBinding

                // If the holder's binding is not an ImageGroupBinding, the row is left untouched.
                if (binding is ImageGroupBinding) {
                    // Status drives four overlays: DO_DOWNLOADING shows progress plus shade,
                    // SEL_INDEX shows the selection icon plus shade, NOT_DOWNLOAD shows only the
                    // download icon, and DONE_DOWNLOAD hides all; other statuses keep whatever a
                    // recycled holder last set.
                    when (item.status) {
                        ClipsListStatus.NOT_DOWNLOAD -> {
                            binding.itemProgress.visibility = View.GONE
                            binding.itemDownloadIv.visibility = View.VISIBLE
                            binding.itemSelIv.visibility = View.GONE
                            binding.itemShade.visibility = View.GONE

                        }
                        ClipsListStatus.DO_DOWNLOADING -> {
                            binding.itemProgress.visibility = View.VISIBLE
                            binding.itemDownloadIv.visibility = View.GONE
                            binding.itemSelIv.visibility = View.GONE
                            binding.itemShade.visibility = View.VISIBLE

                        }
                        ClipsListStatus.DONE_DOWNLOAD -> {
                            binding.itemProgress.visibility = View.GONE
                            binding.itemDownloadIv.visibility = View.GONE
                            binding.itemSelIv.visibility = View.GONE
                            binding.itemShade.visibility = View.GONE

                        }
                        ClipsListStatus.SEL_INDEX -> {
                            binding.itemProgress.visibility = View.GONE
                            binding.itemDownloadIv.visibility = View.GONE
                            binding.itemSelIv.visibility = View.VISIBLE
                            binding.itemShade.visibility = View.VISIBLE

                        }
                        else -> {

                        }
                    }
                    // The stroke and vip badge follow their own flags, whatever the status.
                    binding.itemStrokeIv.visibility =
                        if (item.selected) View.VISIBLE else View.GONE
                    binding.itemVip.visibility = if (item.vip) View.VISIBLE else View.GONE
                    // The match ignores case, so "clip.GIF" loads through asGif while "clip.png"
                    // loads as a bitmap.
                    val isGif = item.url.endsWith(".gif", true)

                    val glide = GlideApp.with(binding.itemIv)
                    val request: RequestBuilder<*> = if (isGif) {
                        glide.asGif()
                    } else {
                        glide.asBitmap()
                    }
                    // A null filePath gets the picture placeholder; any non-null path gets the
                    // music one.
                    val placeholderRes: Int =
                        if (item.filePath == null) R.drawable.clips_icon_def_pic else R.drawable.clips_icon_def_music
                    request.load(item.url).placeholder(placeholderRes)
                        .into(binding.itemIv)

                }
            }
            TypeViewAction -> {
                val binding = holder.dataBinding

                if (binding is SingleButtonBinding) {
                    // The action row reuses the item's url field as the button label.
                    binding.cancelBtn.text = item.url

                }
            }
        }

    }

    companion object {
        /**
         * These values must equal the itemType that ClipsListItem reports for the matching row.
         */
        private const val TypeViewImage = 0

        // Row holding the cancel button
        private const val TypeViewAction = -1
    }

}
