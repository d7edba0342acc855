/*
 * Reports two click events through EventTracker.logError, one per method; each call sends only its
 * own fixed event name.
 */
package app.kvstore

import android.content.Context
import app.init3.EventTracker
import app.base.di.AppComponentHolder

object ClickTracker {

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.appContext()

    fun trackBackgroundCutoutWireframeClick() {
        EventTracker.logError("Z_backgroud_cutout_wireframe_click")
    }

    fun trackTiroPopupClick() {
        EventTracker.logError("Z_tiro_popup_click")
    }

}
