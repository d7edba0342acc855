package app.wallpaper.config

/**
 * SDK settings.
 */
interface Settings2 {

    companion object {
        /**
         * Settings with default values.
         */
        val defaults: Settings2 = Defaults()

        /**
         * SDK settings with the default values.
         */
        class Defaults : Settings2
    }
}
