package app.preview.fusion

import androidx.lifecycle.lifecycleScope
import app.model2.VideoTemplate
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewFragment
import com.mc.cpyr.amazing.module_preview.view.widgets.component.PreviewVideoComponent
import kotlinx.coroutines.launch

class FragmentScopeLaunch(
    val fragment: PreviewFragment,
    val templateData: VideoTemplate,
    val videoComponent: PreviewVideoComponent?
) : () -> Unit {
    override fun invoke() {
        // Tied to the fragment's lifecycleScope, so the collect step is cancelled when the
        // fragment is destroyed.
        fragment.lifecycleScope.launch {
            launch {
                TemplateCollectLambda(this@FragmentScopeLaunch).invoke()
            }
        }
    }
}
