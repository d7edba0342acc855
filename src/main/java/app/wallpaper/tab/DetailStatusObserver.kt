/*
 * Registers a PlayStateObserver, built around this object, on the given LiveData. The detail
 * fragment is the lifecycle owner, so observation ends when that fragment is destroyed.
 */
package app.wallpaper.tab

import android.widget.ImageView
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import androidx.lifecycle.MutableLiveData

/**
 * 观察状态变化
 */
class DetailStatusObserver(val fragment: WallpaperDetailFragment, val imageView: ImageView) :
    Function1<MutableLiveData<*>, Unit> {
    override fun invoke(playStatus: MutableLiveData<*>) {
        playStatus.observe(
            fragment,
            PlayStateObserver(STATUS@ this)
        )
    }
}
