package app.wallpaper.config

import java.util.concurrent.Callable
import ad.log.Logger

/**
 * Creates a new logger channel on each call; used as the default for DDParams.log.
 */
object HandlerCallable : Callable<Logger.Channel> {
    override fun call(): Logger.Channel = Logger.create(null)
}
