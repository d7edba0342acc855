package app.kits.log

import app.base.lib.kit.util.log.Logger

object TagLogger {

    private val tabLog = Logger.create("kits:tab")

    /**
     * Tag and message are joined with one space.
     */
    fun log( tag: String, msg: String) { tabLog.info("${tag} ${msg}") }
}
