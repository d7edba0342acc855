/*
 * Callbacks with no arguments for load, show, close, cancel, dismiss, confirm and error events.
 */
package app.common.utils.event

interface CountListener {
    fun onLoad()
    fun onShow()
    fun onClose()
    fun onCancel()
    fun onDismiss()
    fun onConfirm()
    fun onError()
}
