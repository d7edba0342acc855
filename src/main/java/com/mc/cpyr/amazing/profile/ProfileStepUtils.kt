package com.mc.cpyr.amazing.profile

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.lifecycleScope
import ad.log.Logger
import app.base.lib.common.flow.step.StepRunner
import app.profile.adapter.VipStepTask
import app.resource.ids2.LoginFlow
import app.resource.ids2.LoginStep
import app.resource.ids2.PreLoginStep
import app.resource.ids2.PreVipStep
import app.resource.ids2.VipFlow
import app.vip.bean.UserEntity
import kotlinx.coroutines.launch

/**
 * The WeChat-VIP step: log in when logged out (the login page), then buy VIP when not a member
 * (the VIP page). [onSuccess] runs only when the user ends up a VIP member.
 */
object ProfileStepUtils {

    /** The login step: logs in when logged out (the login page); [doAction] runs once a user is logged in. */
    fun stepProfile(context: Context, lifecycleOwner: LifecycleOwner, doAction: () -> Unit) {
        // doAction runs only when runSteps answers true.
        val logger = Logger()
        val runner = StepRunner(
            listOf(
                PreLoginStep(logger, lifecycleOwner, context, null),
                LoginFlow(MediatorLiveData<UserEntity?>(), logger, lifecycleOwner, context) {}
            )
        )
        // Launched in the owner's lifecycleScope, so it is cancelled when the owner is destroyed.
        lifecycleOwner.lifecycleScope.launch {
            if (runner.runSteps()) doAction()
        }
    }

    /**
     * With onSuccess left null, the steps still run; only the follow-up is skipped.
     */
    fun stepVip(context: Context, owner: LifecycleOwner, onSuccess: (() -> Unit)? = null) {
        val logger = Logger()
        val runner = StepRunner(
            listOf(
                PreLoginStep(logger, owner, context, null),
                LoginStep(MediatorLiveData<UserEntity?>(), logger, owner, context) {},
                PreVipStep(logger, owner, context, null),
                VipFlow(MediatorLiveData<UserEntity?>(), logger, owner, context) {}
            )
        )
        // The login steps come before the VIP steps. onSuccess runs only when every step reports
        // success, and the work stops when the owner is destroyed.
        owner.lifecycleScope.launch {
            if (runner.runSteps()) {
                VipStepTask()
                onSuccess?.invoke()
            }
        }
    }
}
