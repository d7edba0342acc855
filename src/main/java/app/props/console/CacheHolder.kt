/*
 * Holds one shared TimedCache of Boolean values, built with a three-hour duration given in
 * milliseconds.
 */
package app.props.console

import lib.base.cache.timed.TimedCache
import java.util.concurrent.TimeUnit

object CacheHolder {
    val hourCache = TimedCache<Boolean>(TimeUnit.HOURS.toMillis(3))
}
