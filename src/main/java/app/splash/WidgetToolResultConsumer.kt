/*
 * Logs the startup time elapsed so far with the received result, then resumes the waiting
 * coroutine with true whatever that result is.
 */
package app.splash

import com.vellafen.openlib.ui.SimpleStartupActivity
import app.configui.AppLogs
import app.junk.model.ResultConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class WidgetToolResultConsumer<T>(
    val activity: SimpleStartupActivity.StartupTimer,
    val continuation: Continuation<Boolean>
) : ResultConsumer<Any?> {
    override fun accept(value: Any?) {
        // Null passes this cast, but any non-Int value throws.
        val result = value as Int?
        AppLogs.instance.logger().info("show widget tool, time:[${activity.startTime.elapsed()}ms] result:$result")
        continuation.resume(true)
    }
}
