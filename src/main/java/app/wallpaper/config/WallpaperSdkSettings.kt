package app.wallpaper.config

/**
 * SDK settings.
 */
interface WallpaperSdkSettings {

    companion object {
        /**
         * Settings with default values.
         */
        val defaults: WallpaperSdkSettings = Defaults()

        /**
         * SDK settings with the default values.
         */
        class Defaults : WallpaperSdkSettings
    }
}
