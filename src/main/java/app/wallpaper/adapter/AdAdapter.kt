/*
 * Binds ad rows in a multi-type list: each row is a bare full-size FrameLayout, and every bind
 * asks the ad manager to show an ad for the stored position string in a media container taken from
 * that frame, tied to the lifecycle owner and styled with a CameraAdStyle2View.
 */
package app.wallpaper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.ad.impl.AdManagerImpl
import app.base.util.ViewUtils
import camera.ad.style.CameraAdStyle2View
import com.drakeet.multitype.ItemViewBinder

class AdAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private var adPosition: String
) : ItemViewBinder<AdImageSize, EmptyViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): EmptyViewHolder {
        val frameLayout = FrameLayout(parent.context)
        frameLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Each frame gets a fresh id so containers differ, and saving is off, so the view keeps no
        // state across restores.
        frameLayout.id = View.generateViewId()
        frameLayout.isSaveEnabled = false
        return EmptyViewHolder(frameLayout)
    }

    override fun onBindViewHolder(holder: EmptyViewHolder, item: AdImageSize) {
        val container = holder.itemView as ViewGroup
        AdManagerImpl.getInstance().showAdWithSize(
            adPosition,
            ViewUtils.getMediaContainer(container),
            lifecycleOwner,
            CameraAdStyle2View()
        ) { adStatus ->
            // Ad status is ignored
        }
    }

}
