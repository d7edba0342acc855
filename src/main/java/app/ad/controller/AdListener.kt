/*
 * Receives ad lifecycle events; ListenerConsumer and StatusConsumer turn AdStatus values into
 * these calls.
 */
package app.ad.controller

interface AdListener {
    fun onLoadSuccess()

    fun onNormal()

    fun onLoadEnd()

    fun onReward()

    fun onClick()

    fun onClose()

    fun onError(msg: String)
}
