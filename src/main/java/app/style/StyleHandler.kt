/*
 * Contract for screen handlers: one builds the screen fragment, which may be absent, and the other
 * sets FlowBuilder options.
 */
package app.style

import androidx.fragment.app.Fragment
import app.ads.config.model.RemoteConfig.SourceEntry
import app.flowpath.ui.FlowBuilder
import callbacks.VoidCallback

interface StyleHandler {
    fun createFragment(lkStyle: SourceEntry, rcb: VoidCallback): Fragment?
    fun configure(builder: FlowBuilder)
}
