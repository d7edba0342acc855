package app.support.util

import app.support.base.log.Logger

/**
 * Logger whose only change is the fixed tag "api".
 */
object ApiLogger : Logger() {
    override fun getTag() = "api"
}
