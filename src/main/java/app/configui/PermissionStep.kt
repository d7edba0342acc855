package app.configui

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.junk.model.ResultConsumer

/**
 * The start flow's permission step: asks for the start screen's required permissions that are not
 * granted yet. The answer goes through RetryRequestHandler (-1: all granted): a refusal asks once
 * more, a second one reports false. Nothing to ask reports true at once.
 */
class PermissionStep private constructor() {

    fun show(hostActivity: FragmentActivity, permissionResultCallback: ResultConsumer<Any?>) {
        val required = (hostActivity as? RequiredPermissions)?.getRequiredPermissions() ?: emptyArray()
        val missing = required.filter {
            ContextCompat.checkSelfPermission(hostActivity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            permissionResultCallback.accept(true)
            return
        }
        val handler = RetryRequestHandler(permissionResultCallback, hostActivity)
        hostActivity.activityResultRegistry.register(
            "start_permissions_" + retryRequestCount,
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            handler.invoke(if (result.values.all { it }) -1 else 0)
        }.launch(missing.toTypedArray())
    }

    companion object {
        @JvmStatic
        val instance: PermissionStep by lazy { PermissionStep() }

        @JvmStatic
        var retryRequestCount = 0
    }
}
