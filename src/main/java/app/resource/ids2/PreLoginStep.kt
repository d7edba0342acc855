/*
 * Step that synchronously invokes the optional callback, when one was given, and then always
 * reports success to the runner.
 */
package app.resource.ids2

import android.content.Context
import app.base.lib.common.flow.step.StepRunner
import ad.log.Logger
import androidx.lifecycle.LifecycleOwner

class PreLoginStep(
    logger: Logger,
    val host: LifecycleOwner,
    context: Context,
    val callback: (() -> Unit)?,
) : StepRunner.Step() {

    override suspend fun execute(): Boolean {
        callback?.invoke()
        return true
    }
}
