package app.common.lib.core.base.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Runs tasks for a lifecycle owner: at once while it is started, otherwise when it next starts;
 * tasks still waiting when it is destroyed are dropped.
 */
class LifecycleTaskRunner(private val owner: LifecycleOwner) {
    private val pending = ArrayList<Runnable>()

    private val observer = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            // The list is copied and cleared before running, so the iteration never sees it change
            // under it.
            val tasks = ArrayList(pending)
            pending.clear()
            tasks.forEach { it.run() }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            pending.clear()
            // After destroy the runner stops observing, and later launch calls do nothing.
            owner.lifecycle.removeObserver(this)
        }
    }

    init {
        owner.lifecycle.addObserver(observer)
    }

    fun launch(task: Runnable) {
        val state = owner.lifecycle.currentState
        when {
            state.isAtLeast(Lifecycle.State.STARTED) -> task.run()
            // INITIALIZED and CREATED queue the task; DESTROYED drops it.
            state != Lifecycle.State.DESTROYED -> pending.add(task)
        }
    }
}
