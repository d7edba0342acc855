package app.sdk.core.host.abtest

import androidx.lifecycle.Observer
import app.log.VLog

/** Logs each change of the user-agreement state AppSdk observes on its delegate. */
object AgreementObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // This only logs; it changes nothing about the agreement state.
        VLog.scoped("appSdk").info("agreement changed--->$value")
    }
}
