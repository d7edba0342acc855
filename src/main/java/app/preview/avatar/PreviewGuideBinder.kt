/*
 * Inflates the guide layout into the given PreviewGuideView through data binding, attaching the
 * inflated root as its child, and returns the binding typed as LottieAnimationBinding.
 */
package app.preview.avatar

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.preview.R
import app.preview.binding.LottieAnimationBinding
import com.mc.cpyr.amazing.module_preview.view.widgets.PreviewGuideView

internal class PreviewGuideBinder(private val guideView: PreviewGuideView) : () -> LottieAnimationBinding {
    override fun invoke(): LottieAnimationBinding {
        return DataBindingUtil.inflate<LottieAnimationBinding>(
            LayoutInflater.from(guideView.getContext()),
            R.layout.preview_view_guide, guideView, true
        )
    }
}
