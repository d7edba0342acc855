package app.base.task

/** One step of the start flow: [load] starts its work and reports through the step's callbacks. */
abstract class LaunchTask {
    /**
     * load only starts the work. Completion arrives later through the step's callbacks, not as a
     * return value.
     */
    abstract fun load()
}
