/*
 * Click handler for a wallpaper ad item that, on each click, asks WallpaperAdapter for the
 * holder's current position and reports it with the item's imageText to the adapter's listener.
 */
package app.wallpaper.adapter

import android.view.View
import app.model.WallpaperParamEntity
import kotlin.jvm.internal.Lambda

class AdItemClickLambda(
    val adapter: WallpaperAdapter,
    val holder: WallpaperAdViewHolder,
    val item: WallpaperParamEntity
) : Lambda<Unit>(1), (View) -> Unit {

    public override fun invoke(
        v: View
    ) {
        val _location = adapter.getPosition(holder)
        // only report clicks for a valid adapter position
        if (_location >= 0) adapter.listener.onWallpaperClick(v, _location, item.imageText)
    }

}
