/*
 * Inflates the fusion output layout with data binding, attaches it to the output component, and
 * returns the control binding on each invocation.
 */
package app.preview.component.fusion

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.preview.R
import app.preview.binding.AbstractPreviewControlBinding
import com.mc.cpyr.amazing.module_preview.view.widgets.component.PreviewFusionOutputComponent

class FusionOutputViewFactory(val component: PreviewFusionOutputComponent): () -> AbstractPreviewControlBinding {
    override fun invoke(): AbstractPreviewControlBinding {
        // Attaching to the component adds the layout to it right away, so each call adds another
        // copy of the layout under the same component.
        return DataBindingUtil.inflate(
            LayoutInflater.from(component.context),
            R.layout.preview_layout_fusion_output_component,
            component,
            true
        )
    }
}
