/*
 * Retry handler: shows the loading indicator, reloads the fragment's page list passing true, and
 * logs the tap.
 */
package app.tpl.ui.page.guide

import android.view.View
import app.init3.EventDispatcher

class RefreshRetryClickListener(val fragment: BririNexFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.binding.loading.visibility = View.VISIBLE
        fragment.requestPageList(true)
        EventDispatcher.logError("Z_photo_disconnected_page_refurbish_click")
    }

}
