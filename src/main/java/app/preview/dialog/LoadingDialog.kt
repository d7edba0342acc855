/*
 * Shows a wrap-content loading dialog with a transparent background. When its activity is created,
 * it reports a show event through EventDispatcher and sets up the background. Callers then push
 * progress with updateProgress.
 */
package app.preview.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.lib.core.dialog.BaseDialogFragment
import app.preview.binding.LoadingBinding as PreviewFragmentLoadingBinding
import app.init3.EventDispatcher
import lib.ad.view.ViewBackgroundAdapter

class LoadingDialog : BaseDialogFragment() {

    var binding: PreviewFragmentLoadingBinding? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = PreviewFragmentLoadingBinding.inflate(
            inflater,
            container,
            false
        )
        return binding!!
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sent through logError on every activity creation, including after recreation.
        EventDispatcher.logError("Z_photo_make_page_compoundloading_show")
        ViewBackgroundAdapter.setup(this)
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onDismissed() {

    }

    /**
     * Writes the same value to the progress bar and the label, e.g. 45 shows "45%". The value is
     * not clamped, and calls made before the binding exists are ignored by the safe calls.
     */
    fun updateProgress(it: Int) {
        binding?.progressView?.progress = it
        binding?.messageText?.text = "${it}%"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
