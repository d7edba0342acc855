/*
 * Ignores the result and runs the given action each time accept is called.
 */
package app.splash

import app.junk.model.ResultConsumer

class RunConsumer<T>(private val action: Runnable) : ResultConsumer<Any?> {
	override fun accept(result: Any?) {
		action.run()
	}
}
