/*
 * Handler that shows an empty-screen fragment and configures the flow with weight 1, disabled and
 * animated.
 */
package app.style.impl

import androidx.fragment.app.Fragment
import app.ads.config.model.RemoteConfig.SourceEntry
import app.emptyscreen.ui.EmptyScreenFragment
import app.flowpath.ui.FlowBuilder
import app.style.StyleFactory
import app.style.StyleHandler
import callbacks.VoidCallback

class CardsStyle(params: StyleFactory.StyleParams) : StyleHandler {
    /**
     * Ignores lkStyle and rcb; each call creates a fresh fragment.
     */
    override fun createFragment(lkStyle: SourceEntry, rcb: VoidCallback): Fragment = EmptyScreenFragment().apply {}

    override fun configure(builder: FlowBuilder) {
        builder.weight = 1
        builder.enabled = false
        builder.animated = true
    }
}
