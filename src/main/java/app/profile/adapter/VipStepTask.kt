package app.profile.adapter

import ad.log.Logger

/**
 * VIP 步骤最后执行的具体任务
 */
val VipStepTask: () -> Unit = {
    Logger.create("VipStepUtils").log("step: Vip >>>> 最后执行的具体任务")
}
