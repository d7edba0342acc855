/*
 * Turns a result code into a yes/no answer for the callback, showing PermissionStep again after an
 * early failure.
 */
package app.configui

import androidx.fragment.app.FragmentActivity
import app.junk.model.ResultConsumer

internal class RetryRequestHandler(
    private val permissionResultCallback: ResultConsumer<Any?>,
    private val hostActivity: FragmentActivity,
) : (Int?) -> Unit {
    override fun invoke(result: Int?) {
        // -1 即 RESULT_OK；否则计一次失败，未满两次时重新弹出
        if (result == null || result != -1) {
            val retryCount = ++PermissionStep.retryRequestCount
            // The counter is shared: from 0, the first failure makes 1 and reshows, and the second
            // makes 2 and reports false.
            if (retryCount < 2) {
                PermissionStep.instance.show(hostActivity, permissionResultCallback)
            } else {
                permissionResultCallback.accept(false)
            }
        } else {
            permissionResultCallback.accept(true)
        }
    }
}
