package com.api.lib.core

import ad.log.Logger

/**
 * Log of the api library's pages.
 */
object ApiLogger {
    /**
     * JvmStatic lets Java call ApiLogger.log directly, without going through INSTANCE.
     */
    @JvmStatic
    fun log(tag: String, msg: String) = Logger.info(tag, msg)
}
