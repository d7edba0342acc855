/*
 * Logs each ad status result for the album banner and, when the status is a click, reports a named
 * event through EventTracker.logError.
 */
package app.gallery.adapter

import android.util.Log
import app.ad.impl.data.AdResult
import ad.config.AdItem
import app.init3.EventTracker
import app.junk.model.ResultConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AlbumAdStatusConsumer : ResultConsumer<AdResult<AdItem>> {
    override fun accept(t: AdResult<AdItem>) {
        Log.d("adStatus", "相册 banner, AdStatus = $t")
       if (t?.status == AdStatus.CLICK ){
           EventTracker.logError("Z_photo_select_page_admore_click")
        }
    }
}
