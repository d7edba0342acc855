package app.wallpaper.config

import ad.log.Logger
import java.util.concurrent.Callable

/**
 * wallpaperRes and mainActivityEnterPointClass have no default and must be passed; the rest
 * default to false or shared callables.
 */
data class DDParams(
    /**
     * If debug mode enabled.
     * Default `false`.
     */
    val debug: Boolean = false,

    /**
     * Mandatory parameter.
     * Ресурсы обоев.
     */
    val wallpaperRes: WallpaperRes,

    /**
     * Mandatory parameter.
     * A callable returning the main (launch) activity class of the app.
     */
    val mainActivityEnterPointClass: Callable<Class<*>>,

    /**
     * Default [HandlerCallable].
     */
    val log: Callable<Logger.Channel> = HandlerCallable,

    /**
     * Default `false`.
     */
    val useDaemonActivity: Boolean = false,

    /**
     * Default `false`.
     */
    val fgKeep: Boolean = false,

    /**
     * По умолчанию `false`.
     */
    val bigRam: Boolean = false,

    /**
     * По умолчанию [DefaultKeyCallable].
     */
    val dk: Callable<String> = DefaultKeyCallable,

    /** The app's start options (App.AppConfigurator): wallpaper auth, open-first, splash and guide. */
    val wallerAu: Boolean = false,
    val oppenFirs: Boolean = false,
    val showSplash: Boolean = true,
    val showGuide: Boolean = true,
    val preference: Callable<String>? = null,
)
