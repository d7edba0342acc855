/*
 * Sends debug and info messages to the shared opLib logger, prefixing each with its tag and a
 * space.
 */
package app.support

import ad.log.Logger

class OpLogger {
    companion object {
        val logger = Logger.getLogger("opLib")
        fun logDebug(tag: String, msg: String) {
            logger.debug("$tag $msg")
        }
        fun logInfo(tag: String, msg: String) {
            logger.info("$tag $msg")
        }
    }
}
