package com.mc.cpyr.amazing.profile

import com.dn.vi.app.base.helper.StepRunner

/**
 * run only forwards to block.execute and adds no step of its own.
 */
class StepProfileRunner(private val block: StepRunner) {
    suspend fun run() {
        block.execute()
    }
}
