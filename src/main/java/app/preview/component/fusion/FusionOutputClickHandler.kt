/*
 * Turns a view click into a play or pause of the fusion output component's player; nothing happens
 * when the component has no player.
 */
package app.preview.component.fusion

import android.view.View
import com.mc.cpyr.amazing.module_preview.view.widgets.component.PreviewFusionOutputComponent

class FusionOutputClickHandler(val component: PreviewFusionOutputComponent): (View) -> Unit {
    override fun invoke(argument: View) {
        // Pauses while the player is playing, otherwise resumes.
        component.player?.let { controller ->
            controller.takeIf { it.player?.isPlaying == true }?.also {
            // Because also returns the controller, the resume branch runs only when takeIf yields
            // null, which includes a null inner player.
            controller.pause()
        } ?: controller.resume() }
    }
}
