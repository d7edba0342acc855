/*
 * Gives AdListener implementations a shared onError that only writes the message to the debug log.
 * Subclasses must still implement every other callback.
 */
package app.ad.controller

import app.log.VLog

abstract class DefaultAdListener : AdListener {
    override fun onError(msg: String) {
        val scoped = VLog.scoped("adController:adapter")

        scoped.d("ad status: [onError], error info: $msg")
    }

    companion object
}
