/*
 * Binds full-screen wallpaper previews for WallpaperParamEntity items. The layout is inflated once
 * per holder, and each bind sets a click listener on the container and loads the preview with
 * Glide, sized to the screen. Clicks go to the OnItemClickListener passed in, together with the
 * holder's position.
 */
package app.wallpaper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.model.WallpaperParamEntity
import app.strings.R
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import app.base.core.lib.util.screen.ScreenSize

public class WallpaperAdAdapter(
    val listener: OnItemClickListener
) : ItemViewBinder<WallpaperParamEntity, WallpaperViewHolder>() {

    override fun onBindViewHolder(
        holder: WallpaperViewHolder,
        item: WallpaperParamEntity
    ) {
        // A new listener is set on every bind. It keeps the holder, not a position, so the
        // position is read when the click happens.
        holder.container.setOnClickListener(
            AdItemClickListener(
                this@WallpaperAdAdapter,
                holder,
            )
        )
        // the file type decides which url is shown as preview
        if (item.fileType == "1") {
            Glide.with(holder.detailImage)
                .load(item.imageUrl)
                .override(ScreenSize.getScreenWidth(), ScreenSize.getScreenHeight())
                .into(holder.detailImage)
        } else if (item.fileType == "2") {
            Glide.with(holder.detailImage)
                .load(item.preUrl)
                .override(ScreenSize.getScreenWidth(), ScreenSize.getScreenHeight())
                .into(holder.detailImage)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): WallpaperViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        val view = inflater.inflate(R.layout.wallpaper_item_detail, parent, false)
        return WallpaperViewHolder(view)
    }

    public interface OnItemClickListener {

        public fun onItemClick(
            v: View,
            position: Int
        )
    }

}
