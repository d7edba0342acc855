package com.mc.cpyr.amazing.module_preview.utils

import com.shared.vi.app.base.helper.StepRunner

/**
 * Runs the VIP step of the preview profile.
 **/
suspend fun runStepVip(stepRunner: StepRunner) {
    // Delegates straight to execute, with no checks of its own.
    stepRunner.execute()
}
