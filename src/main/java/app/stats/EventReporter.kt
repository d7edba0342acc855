package app.stats

import app.base.di.AppComponentHolder
import app.init3.EventDispatcher
import com.umeng.analytics.MobclickAgent

/**
 * Hands each dispatched event to Umeng analytics (added by AppSdk.preInit).
 */
class EventReporter : EventDispatcher.Reporter {
    override fun report(name: String, params: Map<String, Any?>) {
        // Throwable is caught, so a failed context lookup is swallowed as well.
        try {
            val context = AppComponentHolder.baseAppComponent.context
            if (params.isEmpty()) {
                MobclickAgent.onEvent(context, name)
            } else {
                // A HashMap copy is handed over rather than the caller's map.
                MobclickAgent.onEventObject(context, name, HashMap(params))
            }
        } catch (e: Throwable) {
            // analytics failures never reach the caller
        }
    }
}
