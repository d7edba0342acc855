/*
 * Inflates the fusion component layout with data binding, attaches it to the component, and
 * returns the binding whenever the function object is invoked.
 */
package app.preview.component.fusion

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.preview.R
import app.preview.binding.AbstractPreviewPageBinding
import com.mc.cpyr.amazing.module_preview.view.widgets.component.PreviewFusionComponent

class FusionComponentViewFactory(val component: PreviewFusionComponent): () -> AbstractPreviewPageBinding {
    override fun invoke(): AbstractPreviewPageBinding {
        // The component serves as parent with attach set to true, so the inflated root becomes its
        // child here and needs no separate addView.
        return DataBindingUtil.inflate(
            LayoutInflater.from(component.context),
            R.layout.preview_layout_fusion_component,
            component,
            true
        )
    }
}
