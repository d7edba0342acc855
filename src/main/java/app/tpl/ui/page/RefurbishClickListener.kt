/*
 * Retry button handler that asks the fragment's view model to fetch tags again and logs the click.
 */
package app.tpl.ui.page

import android.view.View
import app.init3.EventDispatcher

internal class RefurbishClickListener(private val owner: DisconnectedObserver) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Reaches the fragment through the observer's owner.
        owner.owner.viewModel.fetchTags()
        EventDispatcher.logError("Z_photo_disconnected_page_refurbish_click")
    }
}
