package com.mc.cpyr.amazing.module_preview.utils

import app.base.lib.common.flow.step.StepRunner

/**
 * Runs the VIP step of the preview profile.
 **/
suspend fun runStepVip(stepRunner: StepRunner) {
    // Delegates straight to execute, with no checks of its own.
    stepRunner.execute()
}
