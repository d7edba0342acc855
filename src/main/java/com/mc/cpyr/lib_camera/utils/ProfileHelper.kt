package com.mc.cpyr.lib_camera.utils

import app.base.lib.common.flow.step.StepRunner

/**
 * Delegates straight to runStep on the given runner and adds no work of its own.
 */
suspend fun stepVip(stepRunner: StepRunner) {
    stepRunner.runStep()
}
