/*
 * Handler that shows LockBottomDialogFragment and gives FlowBuilder the same weight 1, disabled,
 * animated settings as CardsStyle.
 */
package app.style.impl

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ads.config.model.RemoteConfig.SourceEntry
import app.flowpath.ui.FlowBuilder
import app.lock.dialog.LockBottomDialogFragment
import app.style.StyleFactory
import app.style.StyleHandler
import callbacks.VoidCallback

class NewsDialogStyle(params: StyleFactory.StyleParams) : StyleHandler {
    /**
     * The bundle always carries switch_param as false; lkStyle and rcb are not passed to the
     * fragment.
     */
    override fun createFragment(lkStyle: SourceEntry, rcb: VoidCallback): Fragment = LockBottomDialogFragment.instance(Bundle().apply {
        putBoolean("switch_param", false)
    })
    override fun configure(builder: FlowBuilder) {
        builder.weight = 1
        builder.enabled = false
        builder.animated = true
    }
}
