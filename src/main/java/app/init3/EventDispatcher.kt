package app.init3

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's one event dispatcher (also imported as EventTracker): every call records the event
 * and hands it to the registered reporters (AppSdk.preInit adds app.stats.EventReporter, which
 * passes events on to the analytics SDK). A single non-map value goes in as the "label" param.
 */
object EventDispatcher {

    /** Receives each dispatched event. */
    fun interface Reporter {
        fun report(name: String, params: Map<String, Any?>)
    }

    class Event(val name: String, val params: Map<String, Any?>) {
        override fun toString(): String = "$name$params"
    }

    private const val MAX_RECORDED = 200

    /**
     * The list is copy-on-write, so dispatch can iterate over it while reporters are added or
     * removed.
     */
    private val reporters = CopyOnWriteArrayList<Reporter>()
    private val recorded = ArrayList<Event>()

    @JvmStatic
    val instance: EventDispatcher
        get() = this

    @JvmStatic
    fun addReporter(reporter: Reporter) {
        // A reporter already in the list is not added again, so repeated registration does not
        // double the reports.
        if (!reporters.contains(reporter)) reporters.add(reporter)
    }

    @JvmStatic
    fun removeReporter(reporter: Reporter) {
        reporters.remove(reporter)
    }

    /** The events dispatched so far, oldest first (the latest [MAX_RECORDED]). */
    @JvmStatic
    val events: List<Event>
        get() = synchronized(recorded) { ArrayList(recorded) }

    @JvmStatic
    fun clearEvents() {
        synchronized(recorded) { recorded.clear() }
    }

    @JvmStatic
    @JvmOverloads
    fun dispatch(name: String?, params: Map<String, *>? = null) {
        // A null or empty name is dropped: the event is neither recorded nor reported.
        if (name.isNullOrEmpty()) return
        // The params are copied into a new insertion-ordered map, so later changes to the caller's
        // map do not reach recorded or reported events.
        val event = Event(name, LinkedHashMap<String, Any?>().apply { params?.let { putAll(it) } })
        synchronized(recorded) {
            recorded.add(event)
            // At most 200 events are kept: the 201st event pushes out the oldest.
            if (recorded.size > MAX_RECORDED) recorded.removeAt(0)
        }
        // Reporters run outside the lock, on the caller's thread.
        for (reporter in reporters) {
            try {
                reporter.report(event.name, event.params)
            } catch (e: Throwable) {
                // one failing reporter does not stop the others
            }
        }
    }

    @JvmStatic
    fun dispatch(name: String?, label: Any?) {
        if (label is Map<*, *>) {
            // The map is passed on unchecked, so its keys are not verified to be Strings.
            @Suppress("UNCHECKED_CAST")
            dispatch(name, label as Map<String, *>)
        } else {
            // A null label sends the event with no params. Any other value is sent as its toString
            // under "label".
            dispatch(name, if (label == null) null else mapOf("label" to label.toString()))
        }
    }

    @JvmStatic @JvmOverloads fun logError(name: String?, params: Map<String, *>? = null) = dispatch(name, params)
    @JvmStatic fun logError(name: String?, label: Any?) = dispatch(name, label)
    @JvmStatic @JvmOverloads fun onEvent(name: String?, params: Map<String, *>? = null) = dispatch(name, params)
    @JvmStatic fun onEvent(name: String?, label: Any?) = dispatch(name, label)
    @JvmStatic @JvmOverloads fun track(name: String?, params: Map<String, *>? = null) = dispatch(name, params)
    @JvmStatic fun track(name: String?, label: Any?) = dispatch(name, label)
    @JvmStatic @JvmOverloads fun trackEvent(name: String?, params: Map<String, *>? = null) = dispatch(name, params)
    @JvmStatic @JvmOverloads fun logEvent(name: String?, params: Map<String, *>? = null) = dispatch(name, params)
    @JvmStatic @JvmOverloads fun sendEvent(name: String?, params: Map<String, *>? = null) = dispatch(name, params)
    @JvmStatic @JvmOverloads fun report(name: String?, params: Map<String, *>? = null) = dispatch(name, params)
    @JvmStatic fun report(name: String?, label: Any?) = dispatch(name, label)
    @JvmStatic @JvmOverloads fun log(name: String?, params: Map<String, *>? = null) = dispatch(name, params)
    @JvmStatic @JvmOverloads fun dispatchEvent(name: String?, params: Map<String, *>? = null) = dispatch(name, params)
    @JvmStatic fun logErrorWithParams(name: String?, params: Map<String, *>?) = dispatch(name, params)
    @JvmStatic fun logEventWithParams(name: String?, params: Map<String, *>?) = dispatch(name, params)

    /** The same dispatcher under the name some screens call it by. */
    object StatisticsReporter {
        @JvmStatic @JvmOverloads fun logEvent(name: String?, params: Map<String, *>? = null) = dispatch(name, params)
        @JvmStatic @JvmOverloads fun logError(name: String?, params: Map<String, *>? = null) = dispatch(name, params)
        @JvmStatic @JvmOverloads fun report(name: String?, params: Map<String, *>? = null) = dispatch(name, params)
    }
}
