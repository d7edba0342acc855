/*
 * Inflates the output component layout with data binding, attaches it to the output component, and
 * returns the seek binding each time it is invoked.
 */
package app.preview.component.fusion

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.preview.R
import app.preview.binding.AbstractPreviewSeekBinding
import com.mc.cpyr.amazing.module_preview.view.widgets.component.PreviewOutputComponent

class OutputComponentViewFactory(val component: PreviewOutputComponent): () -> AbstractPreviewSeekBinding {
    override fun invoke(): AbstractPreviewSeekBinding {
        // Attach is true, so each invocation adds the inflated layout under the component again
        // rather than returning a detached view.
        return DataBindingUtil.inflate(
            LayoutInflater.from(component.context),
            R.layout.preview_layout_output_component,
            component,
            true
        )
    }

}
