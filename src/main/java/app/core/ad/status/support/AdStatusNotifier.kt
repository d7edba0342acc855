package app.core.ad.status.support

import app.ad.load.callback.AdLoadListener
import com.vellafen.apiimpl.ad.entity.AdStatus

/**
 * Posts a status without description to a load listener.
 */
object AdStatusNotifier {
    @JvmStatic
    fun notifyStatus(listener: AdLoadListener, status: AdStatus) {
        listener.notifyStatus(status, "")
    }
}
