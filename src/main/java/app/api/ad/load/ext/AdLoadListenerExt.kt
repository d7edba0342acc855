package app.api.ad.load.ext

import app.ad.load.callback.AdLoadListener
import com.vellafen.apiimpl.ad.entity.AdStatus

/** Posts a status without description to the load listener. */
fun AdLoadListener.notifyAdStatus(status: AdStatus) = notifyStatus(status, "")
