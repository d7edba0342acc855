/*
 * Receives ad results for the gallery banner, logs every one, and reports an analytics event only
 * when the result's status is a click.
 */
package app.gallery.adapter

import android.util.Log
import app.init3.EventDispatcher as EventAgent
import app.ad.impl.data.AdResult
import ad.config.AdItem
import app.junk.model.ResultConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusConsumer : ResultConsumer<AdResult<AdItem>> {


    override fun accept(result: AdResult<AdItem>) {
        Log.d("adStatus", "相册 banner, AdStatus = $result")
        if (result!!.status == AdStatus.CLICK) {
            EventAgent.logEvent("Z_photo_select_page_admore_click")
        }
    }
}
