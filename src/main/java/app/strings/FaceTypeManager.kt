/*
 * Process-wide singleton that holds the currently selected FaceType and the counters used when a
 * photo is processed. reportPoint logs the given point, tagged with a label that depends on type.
 * dispatchImage passes the image path and the current counter values to CameraFaceCompress on a
 * background IO coroutine.
 */
package app.strings

import android.content.Context
import app.common.resource.Resource
import app.log.VLog
import app.model.CameraData
import app.text.helpers.TextHelper
import com.mc.cpyr.lib_camera.FaceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

object FaceTypeManager {

    var type: FaceType = FaceType.BACK_CHILDHOOD

    var dispatchCount: Int = 0

    var lastIndex = -1

    val resultHolder = MutableLiveData<Resource<CameraData>>()

    fun reportPoint(point: String) {
        val logger = VLog.scoped("magic:cam")
        logger.info("类型 = ${type.value}")
        // Only the four listed types send a log pair; any other type is logged above but reports
        // nothing.
        when (type) {
            FaceType.BACK_CHILDHOOD -> {

                TextHelper.sendPairAsLog("from", "childhood",point)
            }
            FaceType.AGE_CHANGE -> {

                TextHelper.sendPairAsLog("from", "aged",point)

            }
            FaceType.CARTOON -> {

                TextHelper.sendPairAsLog("from", "cartoon",point)
            }
            FaceType.SWAP_GENDER -> {

                TextHelper.sendPairAsLog("from", "gender",point)
            }
            else -> {
            }
        }
    }

    fun dispatchImage(context: Context, imgPath: String) {
        val logger = VLog.scoped("magic:cam")
        logger.debug("start dispatch -> imgPath: $imgPath")

        // The coroutine runs in GlobalScope and is not cancelled with any screen. Only the
        // application context is passed, so the caller's context is not retained, and the two Int
        // counters are read once, at launch time.
        GlobalScope.launch(Dispatchers.IO) { CameraFaceCompress(
                context.applicationContext,
                imgPath,
                dispatchCount,
                lastIndex).compress() }
    }
}
