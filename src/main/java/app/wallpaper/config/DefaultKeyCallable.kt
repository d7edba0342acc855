package app.wallpaper.config

import java.util.concurrent.Callable

/**
 * Always returns the same fixed string; used as the default for DDParams.dk.
 */
object DefaultKeyCallable : Callable<String> {
    override fun call(): String = "qq"
}
