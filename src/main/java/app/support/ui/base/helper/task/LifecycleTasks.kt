package app.support.ui.base.helper.task

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Runs a task while its owner is resumed: at once if it is, else when it next resumes; a task whose
 * owner is destroyed first never runs.
 */
class LifecycleTasks private constructor(private val owner: LifecycleOwner) {

    fun onLifecycle(task: Runnable) {
        val lifecycle = owner.lifecycle
        // RESUMED is the highest state, so this check is true only while the owner is resumed.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            task.run()
            return
        }
        // A destroyed lifecycle never resumes again, so the task is dropped here.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // The observer is removed before the task runs, so the task runs once rather than
                // on every later resume.
                owner.lifecycle.removeObserver(this)
                task.run()
            }
        })
    }

    fun onLifecycle(task: () -> Unit) = onLifecycle(Runnable { task() })

    companion object {
        @JvmStatic
        fun withOwner(owner: LifecycleOwner): LifecycleTasks = LifecycleTasks(owner)
    }
}
