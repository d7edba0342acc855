package app.ui.unlock.ad

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.ads.config.model.RemoteConfig.SourceEntry
import app.flowpath.ui.FlowBuilder
import app.style.StyleFactory.StyleParams
import app.style.StyleHandler
import callbacks.VoidCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * The unlock-ad style: the ad of the flow's first step (the style's page name when the path names
 * none) on the unlock ad page; the flow goes on when it closes or fails.
 */
class UnlockAdRouter(private val params: StyleParams) : StyleHandler {
    override fun createFragment(lkStyle: SourceEntry, rcb: VoidCallback): Fragment {
        // Step 1's ad name wins. The page name is used only when that is empty, and a null page
        // name gives an empty name.
        val name = params.toFlowPath().getStepAdName(1).ifEmpty { lkStyle.pageName.orEmpty() }
        // The flow moves on only for CLOSE or ERROR; any other status is ignored here.
        return UnlockAdFragment.newInstance(name) { status ->
            if (status == AdStatus.CLOSE || status == AdStatus.ERROR) rcb.onDone()
        }
    }

    override fun configure(builder: FlowBuilder) {
        builder.gravity = Gravity.CENTER
        builder.expanded = true
    }
}
