package app.log

/**
 * Prints a debug line under the default log tag (the photo pick lists log their clicks with it).
 */
fun printLog(msg: Any?) = VLog.debug(msg)
