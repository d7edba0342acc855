/*
 * A click on the search entry records the click event name through EventDispatcher.logError, then
 * starts the "/tpl/fm/search" route from the fragment's context.
 */
package app.tpl.ui.page

import android.view.View
import app.scenes.startFragment
import app.init3.EventDispatcher

internal class SearchEntryClickLambda(private val fragment: TplistPageFragment): (View) -> Unit{
    override fun invoke(v: View) {
        EventDispatcher.logError("Z_photo_index_search_entry_click")
        fragment.requireContext().startFragment("/tpl/fm/search")
    }
}
