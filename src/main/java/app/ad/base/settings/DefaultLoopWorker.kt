/*
 * Base ILoopWorker with fixed defaults: always enabled, setEnabled ignored, limit of one.
 */
package app.ad.base.settings

abstract class DefaultLoopWorker : ILoopWorker {
    override fun setEnabled(value: Boolean) {}

    override fun isEnabled(): Boolean = true

    override fun getLimit(allowMainThread: Boolean): Int {
        return 1
    }
}
