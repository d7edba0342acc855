/*
 * Writes each message, prefixed by its tag, at info level to one shared "kits:tab" logger.
 */
package app.kits.log

import ad.log.Logger

object TagLogger {

    val tabLog = Logger.create("kits:tab")

    fun log( tag: String, msg: String) { tabLog.info("${tag} ${msg}") }
}
