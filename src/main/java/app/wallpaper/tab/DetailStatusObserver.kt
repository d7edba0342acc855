package app.wallpaper.tab

import android.widget.ImageView
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import o00000oO.oO000oO0.o0OOO0Oo

/**
 * 观察状态变化
 */
class DetailStatusObserver(val fragment: WallpaperDetailFragment, val imageView: ImageView) :
    Function1<o0OOO0Oo<*>, Unit> {
    /**
     * Each call adds another observer, bound to the fragment's lifecycle.
     */
    override fun invoke(p1: o0OOO0Oo<*>) {
        p1.observe(
            fragment,
            PlayStateObserver(STATUS@ this)
        )
    }
}
