/*
 * Singleton Logger subclass that supplies the tag "api" for every log call made through it.
 */
package app.support.util

import ad.log.Logger

object ApiLogger : Logger() {
    override val tag = "api"
}
