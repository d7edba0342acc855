/*
 * A StepRunner step that runs the optional block, if there is one, each time it is invoked and
 * then returns true.
 */
package app.camera.image

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.base.lib.common.flow.step.StepRunner

class PreviewSuspendTask(
    val store: LifecycleOwner,
    context: Context,
    val block: (() -> Unit)?
) : StepRunner() {

    override suspend fun invoke(): Any {
        block?.invoke()
        return true
    }

}
