/*
 * Configures a Guide on the fragment's take-photo button: component clicks go to
 * ConsumingClickListener, touches outside are allowed, and the checked callback goes to an
 * AlbumGuideClickListener that holds this lambda. The guide is bound to the fragment's view
 * lifecycle owner and shown on its activity.
 */
package app.gallery.ui

import app.gallery.popup2.GalleryGuideView
import com.mc.cpyr.amazing.module_gallery.view.fragment.GalleryFragment
import com.mc.cpyr.guide.Guide

class TakePhotoGuideLambda(
    val fragment: GalleryFragment
) : Function0<Unit> {
    override fun invoke() {
        // Highlights the take-photo button with a guide overlay
        Guide.Builder()
            .apply {
                setTargetView(fragment.binding.galleryTakePhotoBtn)
                setHighlightShape(1)
                setAlpha(200)
                setHighlightPadding(35)
                setHighlightCorner(0)
                setOverlayTarget(false)
                setOutsideTouchable(true)
                setComponentClickListener(ConsumingClickListener())
                setCheckedListener(AlbumGuideClickListener(this@TakePhotoGuideLambda))
                addComponent(GalleryGuideView(fragment.requireContext()))
            }
            .createGuide(fragment.viewLifecycleOwner)
            .show(fragment.requireActivity(), null)
    }
}
