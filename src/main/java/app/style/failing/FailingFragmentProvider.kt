/*
 * Style handler whose fragment creation always fails. It briefly acquires DeeplinkManager.lock,
 * blocking until any holder releases it, then throws AdsException with code 63. Configure only
 * marks the builder expanded.
 */
package app.style.failing

import androidx.fragment.app.Fragment
import app.ads.config.model.RemoteConfig.SourceEntry
import app.deeplink.DeeplinkManager
import app.flowpath.ui.FlowBuilder
import callbacks.VoidCallback
import app.style.StyleFactory.StyleParams
import app.style.StyleHandler
import com.tz.gg.pipe.AdsException

class FailingFragmentProvider(params: StyleParams) : StyleHandler {
    override fun createFragment(
        lkStyle: SourceEntry,
        rcb: VoidCallback
    ): Fragment {
        synchronized(DeeplinkManager.lock) {}
        throw AdsException(63, "63")
    }

    override fun configure(builder: FlowBuilder) {
        builder.expanded = true
    }
}
