package lib.base.common.core.component.task

/**
 * A Runnable whose work is [execute]. A failing task is reported and does not stop the caller
 * (the start runs its tasks one after another on the same thread).
 */
abstract class BaseRunnable : Runnable {

    abstract fun execute()

    /**
     * Final, so subclasses put their work in execute and cannot skip the catch. Errors, as opposed
     * to Exceptions, still propagate.
     */
    final override fun run() {
        try {
            execute()
        } catch (e: Exception) {
            android.util.Log.e("BaseRunnable", "task ${javaClass.name} failed", e)
        }
    }
}
