/*
 * Dispatches a show event whose name is the template id plus at most six title characters.
 */
package app.common.utils.event

import app.model2.VideoTemplate
import app.init3.EventDispatcher

object CountUtils {
    fun onTplShow(event: String, tpl: VideoTemplate) {
        // A null title becomes empty, so the name ends in "@".
        val first = (tpl.tempTitle ?: "").run {
            if (length > 6) {
                substring(0, 6)
            } else this
        }
        val name = "${tpl.tempId}@$first"
        EventDispatcher.dispatch(event, mapOf("name" to name))
    }
}
