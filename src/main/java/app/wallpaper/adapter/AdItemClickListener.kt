/*
 * Logs each click and passes the holder's position, read at click time with no range check, to the
 * adapter's onItemClick listener.
 */
package app.wallpaper.adapter

import android.view.View
import app.log.VLog

class AdItemClickListener(
    val adapter: WallpaperAdAdapter,
    val holder: WallpaperViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        VLog.scoped("magic:cam").i("正在点击")
        val _location = adapter.getPosition(holder)
        adapter.listener.onItemClick(v, _location)
    }

}
