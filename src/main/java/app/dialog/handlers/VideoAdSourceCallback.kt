/*
 * Callback for the video ad source: it logs one of two show events for Source ordinals 1 and 6,
 * and does nothing for any other source.
 */
package app.dialog.handlers

import app.init3.EventTracker
import com.mc.cpyr.lib_common.utils.Source

class VideoAdSourceCallback : (Source) -> Unit {
    override fun invoke(source: Source) {
        when (source.ordinal) {
            1 -> {
                EventTracker.logError("make_money_videoad_show")
            }
            6 -> {
                EventTracker.logError("task_videoad_show")
            }
        }
    }
}
