/*
 * Declares two separate callbacks, one for cancellation, one for dismissal.
 */
package app.ui.listener

/**
 * 取消|消失
 */
interface DismissListener {
    fun onCancel()
    fun onDismiss()
}
