/*
 * Suspending wrapper that simply hands run to the given StepRunner.
 */
package com.mc.cpyr.amazing.profile

import app.base.lib.common.flow.step.StepRunner

class StepVipRunner(private val block: StepRunner) {
    suspend fun run() {
        block.execute()
    }
}
