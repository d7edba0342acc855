/*
 * Shows ads inside a multitype list. Each AdImageSize item gets a bare frame holder. On bind, the
 * AdManagerImpl instance fills that frame with an ad for adPosition, sized by the item's width and
 * height and tied to lifecycleOwner. Ad status callbacks go to AdStatusIgnoreLambda.
 */
package app.wallpaper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import app.ad.controller.ActionConsumer
import app.ad.impl.AdManagerImpl
import camera.ad.style.CameraAdWaterfallStyleView
import com.drakeet.multitype.ItemViewBinder
import lib.ad.view.ViewBackgroundAdapter

public class AdCardAdapter(
    val lifecycleOwner: LifecycleOwner,
    var adPosition: String
) : ItemViewBinder<AdImageSize, EmptyViewHolder>() {

    override fun onBindViewHolder(
        holder: EmptyViewHolder,
        item: AdImageSize
    ) {
        // the ad is rendered into the item's own container with the item's image size
        AdManagerImpl.getInstance()
            .showAdWithSize(
                this@AdCardAdapter.adPosition,
                ViewBackgroundAdapter.wrap(holder.itemView as ViewGroup),
                this@AdCardAdapter.lifecycleOwner,
                CameraAdWaterfallStyleView(
                    item.width,
                    item.height
                ),
                consumer = ActionConsumer(AdStatusIgnoreLambda)
            )
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): EmptyViewHolder {
        // The container is built in code, not inflated. The -1 and -2 are MATCH_PARENT width and
        // WRAP_CONTENT height, so the row height follows whatever is placed in the frame.
        val layout = FrameLayout(parent.context)
        layout.setLayoutParams(
            ViewGroup.LayoutParams(-1, -2)
        )
        // Each frame gets its own generated id and does not save or restore its own instance
        // state.
        layout.setId(ViewCompat.generateViewId())
        layout.setSaveEnabled(false)
        return EmptyViewHolder(layout)
    }

}
