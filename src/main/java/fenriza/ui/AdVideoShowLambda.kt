/*
 * Parameterless callback that logs one fixed event name to both EventDispatcher.logError and
 * FaceTypeManager.reportPoint.
 */
package fenriza.ui

import app.init3.EventDispatcher
import app.strings.FaceTypeManager

object AdVideoShowLambda : () -> Unit {
    override fun invoke() {
        EventDispatcher.logError("Z_result_page_ad_vedio_show")
        FaceTypeManager.reportPoint("Z_result_page_ad_vedio_show")
    }
}
