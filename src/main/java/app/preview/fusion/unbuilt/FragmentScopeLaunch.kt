package app.preview.fusion

import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import app.model2.VideoTemplate
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewFragment
import com.mc.cpyr.amazing.module_preview.view.widgets.component.PreviewVideoComponent
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FragmentScopeLaunch(
    private val fragment: PreviewFragment,
    private val templateData: VideoTemplate,
    private val videoComponent: PreviewVideoComponent?
) : () -> Unit {
    override fun invoke() {
        // Tied to the fragment's lifecycleScope, so the nested collection is cancelled when the
        // fragment is destroyed.
        fragment.lifecycleScope.launch {
            launch {
                templateData.collectProgressAsLiveData().asFlow().collect {

                }
            }
        }
    }
}
