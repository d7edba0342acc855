package lib.ad.view

import android.view.ViewGroup
import app.ad.impl.AdSession2.AdContainer
import app.ad.impl.LayoutIds.ViewGroupAdContainer

/**
 * Wraps a layout as the container an ad is shown in (the callers hand it to AdManagerImpl).
 */
object ViewBackgroundAdapter {

    @JvmStatic
    fun wrap(container: ViewGroup): AdContainer = ViewGroupAdContainer(container)
}
