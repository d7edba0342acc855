package app.main.module.feature.preview.ui.fusion

import com.mc.cpyr.amazing.module_preview.view.widgets.component.PreviewFusionComponent

/** The ad-failed prompt's confirm: tries the ad unlock of [listener]'s template again. */
class AdFailAction(private val listener: PreviewFusionComponent.PreviewActionListener) : () -> Unit {
    override fun invoke() {
        // The retry goes through the same handler as the first ad-unlock tap.
        listener.onChoose1Click()
    }
}
