package app.audit

import androidx.lifecycle.MutableLiveData

/** Whether the app runs in audit (review) mode; null until the config says so. */
object AuditManager {
    /**
     * Starts with no value, so observers get nothing until one is set.
     */
    private val auditLiveData = MutableLiveData<Boolean>()

    @JvmStatic
    fun getAuditLiveData(): MutableLiveData<Boolean> = auditLiveData
}
