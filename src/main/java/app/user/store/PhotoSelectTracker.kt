/*
 * Sends the photo-select page's shoot-button click as a named event through EventDispatcher.
 */
package app.user.store

import app.base.di.AppComponentHolder
import app.init3.EventDispatcher

object PhotoSelectTracker {

    private val context
        get() = AppComponentHolder.baseAppComponent.getAppContext()

    fun trackShootClick() {
        EventDispatcher.log("Z_photo_select_page_shoot_click")
    }
}
