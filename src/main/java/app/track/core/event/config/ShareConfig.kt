package app.track.core.event.config

/**
 * Whether pages offer sharing (the emoji detail page asks before it shows its share button).
 */
object ShareConfig {
    /**
     * Always true, so every page that asks shows its share button.
     */
    fun isShareEnabled(): Boolean = true
}
