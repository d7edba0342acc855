/*
 * Holds an optional TaskInfo list and a label, and hasItems returns false when the list is null or
 * empty.
 */
package app.ads.config.model

class AdConfigGroup {
    @ConfigKey("q1")
    var items: List<TaskInfo>? = null
        private set

    @ConfigKey("r1")
    private var label: String = ""

    fun hasItems(): Boolean {
        val list = items
        return !list.isNullOrEmpty()
    }
}
