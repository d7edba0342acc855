package app.base.util

import android.content.res.Resources
import android.view.ViewGroup
import app.ad.impl.AdSession2.AdContainer
import lib.ad.view.ViewBackgroundAdapter

/**
 * View helpers of the list adapters: the ad container of an item layout, and dp to px.
 */
object ViewUtils {

    /** The item's layout as the container an ad is shown in. */
    @JvmStatic
    fun getMediaContainer(container: ViewGroup): AdContainer = ViewBackgroundAdapter.wrap(container)

    /** dp to px at the screen's density. */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
