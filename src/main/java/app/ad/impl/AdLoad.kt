package app.ad.impl

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ad.controller.ActionConsumer
import app.ad.impl.LayoutIds.ViewGroupAdContainer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ui.widget.SimpleBindingHolder

/**
 * Loads the native ad of position [name] into [container] for [owner]; [block] hears its statuses.
 */
fun load(name: String, container: ViewGroup, owner: LifecycleOwner?, block: (AdStatus) -> Unit) {
    // The container is wrapped so the manager can put the ad view into it. The owner may be null.
    AdManagerImpl.getInstance().showAdWithSize(
        name,
        ViewGroupAdContainer(container),
        owner,
        SimpleBindingHolder(),
        consumer = ActionConsumer(block)
    )
}
