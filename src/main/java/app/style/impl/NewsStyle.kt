/*
 * Handler that returns a BatteryChargeScreenFragment from its create factory on each call and sets
 * FlowBuilder to weight 1, disabled and animated.
 */
package app.style.impl

import androidx.fragment.app.Fragment
import app.ads.config.model.RemoteConfig.SourceEntry
import app.flowpath.ui.FlowBuilder
import app.lock.dialog.BatteryChargeScreenFragment
import app.style.StyleFactory
import app.style.StyleHandler
import callbacks.VoidCallback

class NewsStyle(params: StyleFactory.StyleParams) : StyleHandler {
    /**
     * lkStyle and rcb are not used here.
     */
    override fun createFragment(lkStyle: SourceEntry, rcb: VoidCallback): Fragment = BatteryChargeScreenFragment.create().apply {}
    override fun configure(builder: FlowBuilder) {
        builder.weight = 1
        builder.enabled = false
        builder.animated = true
    }
}
