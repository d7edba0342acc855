package app.init3

import org.junit.Assert.assertEquals
import org.junit.Test

class EventDispatcherTest {
    @Test
    fun recordsEachEventAndHandsItToTheReporters() {
        EventDispatcher.clearEvents()
        val seen = ArrayList<String>()
        val reporter = EventDispatcher.Reporter { name, params -> seen.add("$name$params") }
        EventDispatcher.addReporter(reporter)
        try {
            EventTracker.track("app_auto_init", mapOf("is_auto" to "0"))
            EventDispatcher.logError("A_init_zytj")
            EventDispatcher.dispatch("app_home_show", 3)
            EventDispatcher.dispatch("", null)
        } finally {
            EventDispatcher.removeReporter(reporter)
        }
        val expected = listOf("app_auto_init{is_auto=0}", "A_init_zytj{}", "app_home_show{label=3}")
        assertEquals(expected, EventDispatcher.events.map { it.toString() })
        assertEquals(expected, seen)
    }
}
