/*
 * Inflates the video component layout with data binding, attaches it to the video component, and
 * returns the controls binding on each invocation.
 */
package app.preview.component.fusion

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.preview.R
import app.preview.binding.PreviewControlsBinding
import com.mc.cpyr.amazing.module_preview.view.widgets.component.PreviewVideoComponent

class VideoViewFactory(val component: PreviewVideoComponent): () -> PreviewControlsBinding {
    override fun invoke(): PreviewControlsBinding {
        // Attach is true, so the layout is added under the component during this call and the
        // binding's root is already in place.
        return DataBindingUtil.inflate(
            LayoutInflater.from(component.context),
            R.layout.preview_layout_video_component,
            component,
            true
        )
    }
}
