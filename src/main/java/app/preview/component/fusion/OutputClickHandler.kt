/*
 * Forwards a view click to the component's control wrapper to toggle playback; a null wrapper
 * makes the click a no-op.
 */
package app.preview.component.fusion

import android.view.View
import com.mc.cpyr.amazing.module_preview.view.widgets.component.PreviewOutputComponent

class OutputClickHandler(val component: PreviewOutputComponent): (View) -> Unit {
    override fun invoke(argument: View) {
        component.controlWrapper?.togglePlay()
    }
}
