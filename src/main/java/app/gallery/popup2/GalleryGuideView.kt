/*
 * A guide view that inflates its data-bound layout into itself and serves as popup content, with
 * fixed placement values read through PopupPlacement.
 */
package app.gallery.popup2

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.gallery.databinding.GuideBindingBase
import app.popup.config.PopupPlacement
import app.resources.GalleryLayoutIds

@SuppressLint("ViewConstructor")
class GalleryGuideView(context: Context) : ConstraintLayout(context, null, 0), PopupPlacement {

    init {
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<GuideBindingBase>(
            inflater, GalleryLayoutIds.gallery_view_guide_image, this, true
        )
    }

    /**
     * Returns this instance and ignores the given inflater, because init already inflated the
     * layout as children of this view.
     */
    override fun createView(inflater: LayoutInflater): View = this

    override val yOffset = -10

    override val xOffset = 0

    override val anchor = 2

    override val fitPosition = 32

}
