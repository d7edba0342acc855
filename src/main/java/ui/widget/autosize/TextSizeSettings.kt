package ui.widget.autosize

/**
 * The user's reading text size: level 1 is large (120%), 2 is extra large (140%), anything else
 * normal (100%). Views that follow it register a listener and re-apply their size on change.
 */
class TextSizeSettings private constructor() {

    /**
     * Listeners are called in insertion order. Adding the same listener twice keeps one entry.
     */
    private val listeners = LinkedHashSet<() -> Unit>()

    private var level = 0

    fun getLevel(): Int = level

    fun setLevel(value: Int) {
        // An unchanged level notifies no one.
        if (level == value) return
        level = value
        // Iterates over a copy, so a listener may add or remove listeners while it is being
        // called.
        listeners.toList().forEach { it() }
    }

    /** The scale the current level gives a base text size. */
    fun scale(): Float = when (level) {
        1 -> 1.2f
        2 -> 1.4f
        else -> 1.0f
    }

    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: () -> Unit) {
        listeners.remove(listener)
    }

    companion object {
        private val shared by lazy { TextSizeSettings() }

        @JvmStatic
        fun getInstance(): TextSizeSettings = shared
    }
}
