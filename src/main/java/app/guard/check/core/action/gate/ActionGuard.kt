package app.guard.check.core.action.gate

import androidx.lifecycle.LifecycleOwner
import app.support.ui.base.helper.task.LifecycleTasks

/**
 * Lets a user action go ahead only while its screen is in front: the action runs now if the owner is
 * resumed, else when it comes back, and never once the owner is destroyed.
 */
class ActionGuard private constructor(private val owner: LifecycleOwner) {

    /**
     * This call returns without waiting. The action may run after it returns, or never.
     */
    fun proceed(action: () -> Unit) {
        LifecycleTasks.withOwner(owner).onLifecycle(action)
    }

    companion object {
        @JvmStatic
        fun with(owner: LifecycleOwner): ActionGuard = ActionGuard(owner)
    }
}
