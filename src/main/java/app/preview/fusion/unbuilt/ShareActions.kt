/*
 * Handles the preview component's click for one template. It logs an analytics event tagged with
 * the template's display name, records the click on the fragment's view model, then starts making
 * the same from that template.
 */
package app.preview.fusion

import app.feature.module.business.data.model.Template
import app.stats.sdk.core.Analytics
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewFragment
import com.mc.cpyr.amazing.module_preview.view.widgets.component.PreviewVideoComponent

class ShareActions(
    val component: PreviewVideoComponent,
    val fragment: PreviewFragment,
    val template: Template
) : PreviewVideoComponent.ClickListener {
    override fun onPreviewClick() {
        // The !! throws when displayName() is null, before anything is logged or started.
        val module = template.displayName()!!
        Analytics.onEvent("Z_photo_preview_page_same_click", mapOf("module" to module))
        fragment.viewModel.recordSameClick(template)
        fragment.viewModel.startMakeSame(fragment.requireContext(), template)
    }
}
