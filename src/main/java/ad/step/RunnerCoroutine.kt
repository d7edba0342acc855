/*
 * Exposes StepRunner.runSteps through a suspend function called from a coroutine.
 */
package ad.step

import app.base.lib.common.flow.step.StepRunner

/**
 * 协程阶段驱动器
 * */
public class RunnerCoroutine(private val runner: StepRunner) {
    /**
     * 开始启动协程流程
     * */
    public suspend fun run()  {
        runner.runSteps()
    }
}
