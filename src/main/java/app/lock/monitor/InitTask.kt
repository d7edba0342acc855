/*
 * Common base for the startup tasks that TaskRegistry collects, each started through start.
 */
package app.lock.monitor

abstract class InitTask {
    abstract fun start()
}
