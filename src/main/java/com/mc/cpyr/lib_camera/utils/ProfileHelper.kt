package com.mc.cpyr.lib_camera.utils

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.base.lib.common.flow.step.StepRunner
import app.camera.image.VipChecker
import kotlinx.coroutines.launch

/**
 * Delegates straight to runStep on the given runner and adds no work of its own.
 */
suspend fun stepVip(stepRunner: StepRunner) {
    stepRunner.runStep()
}

object ProfileHelper {
    /**
     * The VIP step of the face effects: [VipChecker] passes at once for a Play subscriber, else it
     * opens the subscribe page and waits for the purchase; [onSuccess] runs only when it passes.
     */
    fun stepVip(context: Context, owner: LifecycleOwner, onSuccess: () -> Unit) {
        owner.lifecycleScope.launch {
            if (VipChecker(owner, context, onSuccess).runStep() == true) {
                onSuccess()
            }
        }
    }
}
