/*
 * Lets a loading indicator be shown, given message text, and dismissed.
 */
package app.ui.common.loading

interface LoadingCallback {
    fun onShow()
    fun onMessage(msg: String)
    fun onDismiss()

}
