/*
 * Contract implemented by AbstractAdLoad: identifiers, slot data, a load trigger, and callbacks
 * for status and ads.
 */
package app.ad.load.callback

import ad.config.AdData
import ad.nativead.wrap.AdParamWrap
import com.vellafen.apiimpl.ad.entity.AdStatus

interface AdLoadListener {

    val sourceId: Int

    val itemId: Int

    fun load()

    fun notifyStatus(adStatus: AdStatus, desc: String)

    fun setAdParam(param: AdParamWrap?)

    val adData: AdData
}
