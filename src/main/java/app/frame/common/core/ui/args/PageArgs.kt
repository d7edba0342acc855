package app.frame.common.core.ui.args

/**
 * The arguments of the page being opened: named extras a page reads when it starts. [current] is
 * the page opened last; a page that finds none starts with empty arguments.
 */
class PageArgs(val extras: Map<String, Any?>?) {

    /**
     * A single process-wide slot: opening another page replaces it, and nothing here clears it
     * after a page reads it.
     */
    companion object {
        @JvmStatic
        var current: PageArgs? = null
    }
}
