package app.sdk.core.host.audit

import androidx.lifecycle.Observer
import app.log.VLog

/** Logs each change of the audit state AppSdk observes. */
object AuditObserver : Observer<Boolean?> {
    /**
     * This only logs, and a null state is logged as "null".
     */
    override fun onChanged(value: Boolean?) {
        VLog.scoped("appSdk").info("audit changed--->$value")
    }
}
