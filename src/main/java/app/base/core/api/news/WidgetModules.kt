package app.base.core.api.news

import ad.log.Logger

/**
 * The log modules of the home-screen widgets; each logs under its own tag.
 */
object WidgetModules {

    /** The hot-search widget (HotWidgetProvider, HotListService, its workers). */
    @JvmField
    val hotWidget: Logger = object : Logger() {
        // The tag every log line of this module carries.
        override val tag: String
            get() = "widget:hot"
    }
}
