package app.alive.log

import ad.log.Logger

/** The log module of the keep-alive and config workers. */
object AppLog : Logger()
