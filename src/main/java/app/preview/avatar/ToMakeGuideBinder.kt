/*
 * Inflates the to-make guide layout into the given PreviewToMakeGuide through data binding, adding
 * the inflated root as a child of the guide, and returns the binding typed as
 * LoadingOverlayBinding.
 */
package app.preview.avatar

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.preview.R
import app.preview.binding.LoadingOverlayBinding
import com.mc.cpyr.amazing.module_preview.view.widgets.PreviewToMakeGuide

internal class ToMakeGuideBinder(private val guide: PreviewToMakeGuide) : () -> LoadingOverlayBinding {
    override fun invoke(): LoadingOverlayBinding {
        return DataBindingUtil.inflate<LoadingOverlayBinding>(
            LayoutInflater.from(guide.getContext()),
            R.layout.preview_view_to_make_guide,
            guide, true
        )
    }
}
