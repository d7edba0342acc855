/*
 * Ignores the result and runs onDone, then decrements the shared counter, then runs onFinished, so
 * onFinished sees the lowered count.
 */
package app.splash

import app.junk.model.ResultConsumer
import java.util.concurrent.atomic.AtomicInteger

class RunnableConsumer<T>(
	private val onDone: Runnable,
	private val pendingCount: AtomicInteger,
	private val onFinished: Runnable
) : ResultConsumer<Any?> {
	override fun accept(result: Any?) {
		onDone.run()
		pendingCount.decrementAndGet()
		onFinished.run()
	}
}
