/*
 * Switches to the Main dispatcher and hands items and payload to loadItems, using the fragment
 * reached through source.owner.owner.
 */
package app.tpl.ui.page

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.tpl.ui.page.FusionGuideCoroutine

internal suspend fun loadPage(source: TopicPathsLambda, items: ArrayList<Any>, payload: FusionGuideCoroutine) {
    withContext(Dispatchers.Main) {
        loadItems(source.owner.owner.fragment, items, payload)
    }
}
