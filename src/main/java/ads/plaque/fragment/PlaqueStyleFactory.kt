/*
 * Builds an AdPFragment for a style entry by packing flow path data into a parcelable
 * PopupScenesParam, which goes into the fragment's "entity" argument. The flow callback is never
 * called directly. It runs through ZeroCountConsumer once the fragment's onCountChanged receives a
 * count of zero or less.
 */
package ads.plaque.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ads.config.model.RemoteConfig
import app.flowpath.ui.FlowBuilder
import app.junk.model.ResultConsumer
import app.style.StyleFactory
import app.style.StyleHandler
import callbacks.VoidCallback
import com.tz.scenes.impl.ui.ul.style.plaque.AdPFragment
import lock.scenes.popup.PopupScenesParam

class PlaqueStyleFactory(val flowParams: StyleFactory.StyleParams) : StyleHandler {

    override fun createFragment(
        lkStyle: RemoteConfig.SourceEntry,
        rcb: VoidCallback
    ): Fragment {

        // Rebuilt on every call, unlike the lazy flow path in AdFragmentFactory.
        val flowPath = flowParams.toFlowPath()

        val mid = lkStyle.isClosed

        val entity = PopupScenesParam(
            100, mid, flowParams.sense
        )

        // Step ad names one to four are copied from the flow path.
        entity.stepAd1Name = flowPath.getStepAdName(1)
        entity.stepAd2Name = flowPath.getStepAdName(2)
        entity.stepAd3Name = flowPath.getStepAdName(3)
        entity.stepAd4Name = flowPath.getStepAdName(4)
        entity.from = flowPath.from
        entity.flowKey = flowPath.flowKey
        entity.extras = flowPath.param
        entity.hasFlowParam = flowParams.forceAdShow


        // For values passed to onCountChanged, 2 or 1 are ignored, while 0 or -1 triggers
        // rcb.onDone.
        val consumer = ZeroCountConsumer<Int>(rcb)

        val args = Bundle()
        args.putParcelable("entity", entity)

        val frag = AdPFragment()
        frag.setArguments(args)
        frag.onCountChanged = consumer

        return frag
    }

    override fun configure(builder: FlowBuilder) {
        builder.weight = 1
        builder.expanded = true
        builder.enabled = false
    }

    // Fires the callback once the reported count drops to zero or below.
    class ZeroCountConsumer<T>(private val inner: VoidCallback) : ResultConsumer<Any?> {
        override fun accept(o: Any?) {
            // A value that is not an Int, including null, makes this cast throw.
            val count = o as Int
            if (count <= 0) {
                inner.onDone()
            }
        }
    }

}
