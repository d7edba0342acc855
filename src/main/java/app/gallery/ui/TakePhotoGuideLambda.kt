package app.gallery.ui

import app.gallery.popup2.GalleryGuideView
import com.mc.cpyr.amazing.module_gallery.view.fragment.GalleryFragment
import com.mc.cpyr.guide.Guide

class TakePhotoGuideLambda(
    private val fragment: GalleryFragment
) : Function0<Unit> {
    /**
     * The fragment must be attached with a live view; requireContext, requireActivity and
     * viewLifecycleOwner throw otherwise.
     */
    override fun invoke() {
        // Highlights the take-photo button with a guide overlay
        Guide.Builder()
            .apply {
                setTarget(fragment.getBinding().galleryTakePhotoBtn)
                setXOffset(1)
                setRadius(200)
                setPadding(35)
                setOffset(0)
                params.isAnchored = false
                setClippingEnabled(true)
                setClickListener(ConsumingClickListener())
                setListener(AlbumGuideClickListener(this@TakePhotoGuideLambda))
                // The guide's view uses the fragment's context, so it is built fresh on each call.
                setView(GalleryGuideView(fragment.requireContext()))
            }
            .build(fragment.viewLifecycleOwner)
            .show(fragment.requireActivity(), fragment.getBinding().guideTarget)
    }
}
